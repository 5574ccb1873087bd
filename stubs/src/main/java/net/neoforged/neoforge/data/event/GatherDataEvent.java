// NeoForge stand-in.
package net.neoforged.neoforge.data.event;

import java.util.concurrent.*;
import net.minecraft.core.*;
import net.minecraft.data.*;
import net.neoforged.bus.api.*;
import net.neoforged.neoforge.common.data.*;

public class GatherDataEvent extends Event {
    private final DataGenerator generator;
    private final CompletableFuture<HolderLookup.Provider> lookupProvider;
    private final boolean client, server;

    public GatherDataEvent(DataGenerator generator, CompletableFuture<HolderLookup.Provider> lookupProvider, boolean client, boolean server) {
        this.generator = generator;
        this.lookupProvider = lookupProvider;
        this.client = client;
        this.server = server;
    }

    public DataGenerator getGenerator() { return generator; }
    public CompletableFuture<HolderLookup.Provider> getLookupProvider() { return lookupProvider; }
    /**
     * This stub makes a new empty helper per call; NeoForge returns the run's one shared helper.
     */
    public ExistingFileHelper getExistingFileHelper() { return new ExistingFileHelper(); }
    public boolean includeClient() { return client; }
    public boolean includeServer() { return server; }
}
