// Minecraft stand-in.
package net.minecraft.data;

import java.nio.file.*;
import java.util.*;

public class DataGenerator {
    private final PackOutput output;
    private final List<DataProvider> providers = new ArrayList<>();

    public DataGenerator(Path root) { this.output = new PackOutput(root); }
    public PackOutput getPackOutput() { return output; }

    public <T extends DataProvider> T addProvider(boolean run, T provider) {
        if (run) providers.add(provider);
        return provider;
    }

    public void run() {
        // Always rewrites every file, while Minecraft's cache skips unchanged ones.
        CachedOutput cache = (path, data) -> Files.write(Files.createDirectories(path.getParent()).resolve(path.getFileName()), data);
        for (DataProvider provider : providers) provider.run(cache).join();
    }
}
