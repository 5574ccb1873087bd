// Minecraft stand-in.
package net.minecraft.data;

import java.io.*;
import java.nio.file.*;

public interface CachedOutput {
    void writeIfNeeded(Path path, byte[] data) throws IOException;
}
