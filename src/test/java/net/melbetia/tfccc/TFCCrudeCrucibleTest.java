/*
 * Runs the crucible through host.Game, whose run takes one action per line and returns what was
 * printed. The tests cover registration, sneak-click placement and refusal, heating and cooling on
 * a lit forge, save and reload, drops, the Jade line, forge slot checks under each config value,
 * and datagen output. Game loads the mod once per JVM, but every test shares the file at CONFIG.
 * So defaultConfig deletes that file and reloads after each test, which brings isAllowHeating back
 * to its default of false.
 */
package net.melbetia.tfccc;

import static org.junit.jupiter.api.Assertions.*;

import host.Game;

import java.nio.file.Files;
import java.nio.file.Path;
import java.util.List;
import java.util.Map;

import net.dries007.tfc.common.capabilities.BlockCapabilities;
import net.dries007.tfc.util.calendar.Calendars;
import net.minecraft.core.BlockPos;
import net.minecraft.core.registries.BuiltInRegistries;
import net.minecraft.resources.ResourceLocation;
import net.melbetia.tfccc.common.block.entity.CrudeCrucibleBlockEntity;
import net.melbetia.tfccc.common.registry.BlockEntities;
import net.melbetia.tfccc.common.registry.Blocks;
import net.melbetia.tfccc.datagen.patchouli.PatchouliDataBuilder;

import org.junit.jupiter.api.AfterEach;
import org.junit.jupiter.api.Test;
import org.junit.jupiter.api.io.TempDir;

class TFCCrudeCrucibleTest {
    private static final Path CONFIG = Path.of("config", "tfc_crude_crucible-common.toml");
    private static final BlockPos CRUCIBLE = new BlockPos(0, 65, 0);
    /**
     * Shared placement setup: a charcoal forge at 0 64 0, three fired vessels in the main hand,
     * sneaking on, and the player at 4 64 0, clear of the spot above the forge.
     */
    private static final String FORGE_AND_VESSEL = "block 0 64 0 tfc:charcoal_forge\nhold main tfc:ceramic/vessel 3\nsneak on\nstand 4 64 0\n";
    /**
     * The expected tail of a placement. The hand goes from 3 to 2. The stone place sound's volume
     * 1.0 and pitch 1.0 come out as (1.0 + 1.0) / 2 = 1.00 and 1.0 × 0.8 = 0.80. %1$s is the
     * placed position.
     */
    private static final String PLACED = "canceled; hand holds 2 tfc:ceramic/vessel\nsound minecraft:block.stone.place at %1$s volume 1.00 pitch 0.80\n"
            + "set tfc_crude_crucible:crude_crucible at %1$s";

    private static CrudeCrucibleBlockEntity crucible(Game game) { return (CrudeCrucibleBlockEntity) game.level.getBlockEntity(CRUCIBLE); }

    /**
     * Leaves a crucible holding one vessel at CRUCIBLE, on the forge lit to 100.5, with no ticks
     * run yet.
     */
    private static Game heating() throws Exception {
        Game game = new Game();
        game.run(FORGE_AND_VESSEL + "use 0 64 0 up main\nlight 0 64 0 100.5");
        return game;
    }

    @AfterEach
    void defaultConfig() throws Exception {
        Files.deleteIfExists(CONFIG);
        Game.loadConfigs();
    }

    @Test
    void loadsAsTheGameWouldHaveIt() throws Exception {
        Game game = heating();
        ResourceLocation id = ResourceLocation.parse("tfc_crude_crucible:crude_crucible");
        assertSame(Blocks.CRUDE_CRUCIBLE.get(), BuiltInRegistries.BLOCK.get(id));
        assertSame(BlockEntities.CRUDE_CRUCIBLE.get(), BuiltInRegistries.BLOCK_ENTITY_TYPE.get(id));
        assertSame(crucible(game), game.level.getCapability(BlockCapabilities.HEAT, CRUCIBLE, null));
        defaultConfig();
        assertFalse(Config.isAllowHeating);
        assertTrue(Files.readString(CONFIG).contains("#Is allow vessel heating in charcoal forge\n#是否允许小缸在木炭炉中加热\nisAllowHeating = false"));
    }

    @Test
    void sneakClickingAFiredVesselPlacesOneAsACrucible() throws Exception {
        Game game = new Game();
        assertTrue(game.run(FORGE_AND_VESSEL + "use 0 64 0 up main").endsWith(PLACED.formatted("0 65 0")));
        assertEquals("1 tfc:ceramic/vessel", crucible(game).getStack().toString());
        // Into a replaceable block; none taken in creative.
        assertTrue(game.run("block 2 64 0 minecraft:stone\nblock 2 65 0 minecraft:short_grass\ncreative on\nuse 2 65 0 up main").endsWith(PLACED.formatted("2 65 0")));
    }

    @Test
    void placesAndTakesNothingWhenRefused() throws Exception {
        // Each case changes one thing and must leave all 3 vessels in hand, with no sound and no
        // crucible: not sneaking, the off hand, an unfired vessel, a stick, the player standing at
        // 0 65 0, or the north face. The north face targets 0 64 -1, whose block below is no forge
        // and has no sturdy top.
        for (String refused : List.of("sneak off\nuse 0 64 0 up main", "hold off tfc:ceramic/vessel 3\nuse 0 64 0 up off",
                "hold main tfc:ceramic/unfired_vessel 3\nuse 0 64 0 up main", "hold main minecraft:stick 3\nuse 0 64 0 up main",
                "stand 0 65 0\nuse 0 64 0 up main", "use 0 64 0 north main")) {
            String out = new Game().run(FORGE_AND_VESSEL + refused);
            assertTrue(out.matches("(?s).*\nhand holds 3 \\S+") && !out.contains("sound") && !out.contains("crude_crucible"), refused);
        }
    }

    @Test
    void forgeHeatsTheVesselTickByTickUpToItsTemperature() throws Exception {
        // The first tick catches the calendar up from the start of time.
        assertEquals("ticked 2\ntfc_crude_crucible:crude_crucible\n6°C\nticked 1\ntfc_crude_crucible:crude_crucible\n12°C\nticked 30\n"
                + "tfc_crude_crucible:crude_crucible\n100°C", heating().run("tick 2\nlook 0 65 0\ntick 1\nlook 0 65 0\ntick 30\nlook 0 65 0"));
    }

    @Test
    void heatHoldsForFiveTicksThenDecaysAndCatchesUpWithTheCalendar() throws Exception {
        Game game = heating();
        game.run("tick 3\nlight 0 64 0 0\ntick 3");
        assertEquals(100.5f, crucible(game).getTemperature());
        game.run("tick 2");
        assertEquals(98.5f, crucible(game).getTemperature());
        // Skipping 50 calendar ticks and then ticking once makes 51 ticks since the 98.5 reading,
        // and 98.5 - 51 = 47.5. So the loss follows the calendar rather than how often the entity
        // ticked.
        Calendars.serverTick += 50;
        game.run("tick 1");
        assertEquals(47.5f, crucible(game).getTemperature());
    }

    @Test
    void keepsVesselHeatAndTimersAcrossSaveAndLoad() throws Exception {
        Game game = heating();
        // The asserted readings fit 6°C after two ticks and 6 more per later tick. Ten ticks give
        // 6 + 8 × 6 = 54, as the break test sees, and the tick after reloading gives 60.
        game.run("tick 10");
        CrudeCrucibleBlockEntity saved = crucible(game);
        game.run("relog");
        assertNotSame(saved, crucible(game));
        assertEquals(saved.saveWithoutMetadata(Game.LOOKUP), crucible(game).saveWithoutMetadata(Game.LOOKUP));
        game.run("tick 1");
        assertEquals(60, crucible(game).getVesselTemperature());

        // Swapping in stone drops the vessel and discards the entity. The crucible set back is
        // empty, and its save has no item key at all.
        game.run("block 0 65 0 minecraft:stone\nblock 0 65 0 tfc_crude_crucible:crude_crucible\nrelog");
        assertFalse(crucible(game).saveWithoutMetadata(Game.LOOKUP).containsKey("item"));
        assertTrue(crucible(game).getStack().isEmpty());
    }

    @Test
    void breakingACrucibleDropsItsVessel() throws Exception {
        // The drop lands at the block's corner coordinates and carries the vessel's heat. A
        // crucible set by a block command has no vessel, so breaking it drops nothing.
        assertTrue(heating().run("tick 10\nbreak 0 65 0").contains("drop 1 tfc:ceramic/vessel at 0.0 65.0 0.0 heat 54.0"));
        assertFalse(new Game().run("block 0 65 0 tfc_crude_crucible:crude_crucible\nbreak 0 65 0").contains("drop"));
    }

    @Test
    void jadeShowsTheTemperatureOfAHotVesselOnly() throws Exception {
        // A cold crucible shows only its id, whether it is on the forge or at 2 64 0, and the
        // forge shows only its own. The 6°C line appears after two heating ticks.
        assertEquals("tfc_crude_crucible:crude_crucible\nset tfc_crude_crucible:crude_crucible at 2 64 0\ntfc_crude_crucible:crude_crucible\ntfc:charcoal_forge\nticked 2\n"
                + "tfc_crude_crucible:crude_crucible\n6°C", heating().run("look 0 65 0\nblock 2 64 0 tfc_crude_crucible:crude_crucible\n"
                + "look 2 64 0\nlook 0 64 0\ntick 2\nlook 0 65 0"));
    }

    // What input slot 5 and fuel slot 0 answer for a fired, then an unfired vessel, with this config.
    private static String forgeSlotsWith(String config) throws Exception {
        Files.writeString(CONFIG, config);
        Game.loadConfigs();
        return new Game().run("block 0 64 0 tfc:charcoal_forge\nhold main tfc:ceramic/vessel 1\ninsert 0 64 0 5\ninsert 0 64 0 0\n"
                + "hold main tfc:ceramic/unfired_vessel 1\ninsert 0 64 0 5\ninsert 0 64 0 0").replaceAll("(?m)^[sh].*\n", "");
    }

    @Test
    void forgeTakesFiredVesselsAsInputOnlyWhileHeatingIsAllowed() throws Exception {
        // Only the fired vessel in input slot 5 follows the setting. Fuel slot 0 refuses both
        // vessels, and the unfired vessel is accepted as input either way.
        assertEquals("refused\nrefused\naccepted\nrefused", forgeSlotsWith("isAllowHeating = false"));
        assertEquals("accepted\nrefused\naccepted\nrefused", forgeSlotsWith("isAllowHeating = true"));
    }

    @Test
    void dataGenWritesTheShippedForgeTagAndFieldGuideEntries(@TempDir Path out) throws Exception {
        Game.runData(out);
        String guide = "assets/tfc/patchouli_books/field_guide/%s/entries/getting_started/crude_crucible.json";
        for (String file : List.of("data/tfc/tags/block/forge_invisible_whitelist.json", guide.formatted("en_us"), guide.formatted("zh_tw"))) {
            assertEquals(Files.readString(Path.of("../src/generated/resources", file)), Files.readString(out.resolve(file)));
        }
        assertTrue(new PatchouliDataBuilder.EntriesBuilder(ResourceLocation.parse("a:b"), "", null).addMultiblockPage("", "", List.of(),
                Map.of('C', Blocks.CRUDE_CRUCIBLE.get().defaultBlockState())).getPages().toString().contains("{\"C\":\"tfc_crude_crucible:crude_crucible\"}"));
    }
}
