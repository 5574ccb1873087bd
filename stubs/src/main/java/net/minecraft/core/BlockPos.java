// Minecraft stand-in.
package net.minecraft.core;

public record BlockPos(int getX, int getY, int getZ) {
    public BlockPos relative(Direction direction) { return new BlockPos(getX + direction.x, getY + direction.y, getZ + direction.z); }
    public BlockPos below() { return relative(Direction.DOWN); }
    public BlockPos above() { return relative(Direction.UP); }
    /**
     * Prints plain x y z here, while Minecraft prints BlockPos{x=.., y=.., z=..}.
     */
    public String toString() { return getX + " " + getY + " " + getZ; }
}
