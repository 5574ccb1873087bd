// Minecraft stand-in.
package net.minecraft;

public enum ChatFormatting {
    GOLD('6');

    private final char code;

    ChatFormatting(char code) { this.code = code; }
    public char getChar() { return code; }
}
