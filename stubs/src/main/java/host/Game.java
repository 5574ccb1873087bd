// Stand-in host (README): loads the mod as NeoForge does and plays its world, or with "--data DIR" runs its datagen.
package host;

import java.io.*;
import java.nio.charset.*;
import java.nio.file.*;
import java.util.*;
import java.util.concurrent.*;
import java.util.stream.*;
import com.electronwill.nightconfig.core.file.*;
import com.electronwill.nightconfig.toml.*;
import net.dries007.tfc.common.blockentities.*;
import net.dries007.tfc.common.blocks.*;
import net.dries007.tfc.common.items.*;
import net.dries007.tfc.util.calendar.*;
import net.minecraft.core.*;
import net.minecraft.core.registries.*;
import net.minecraft.data.*;
import net.minecraft.resources.*;
import net.minecraft.world.*;
import net.minecraft.world.entity.player.*;
import net.minecraft.world.item.*;
import net.minecraft.world.level.*;
import net.minecraft.world.level.block.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;
import net.neoforged.bus.api.*;
import net.neoforged.fml.*;
import net.neoforged.fml.common.*;
import net.neoforged.fml.config.*;
import net.neoforged.fml.event.config.*;
import net.neoforged.neoforge.capabilities.*;
import net.neoforged.neoforge.common.*;
import net.neoforged.neoforge.data.event.*;
import net.neoforged.neoforge.event.entity.player.*;
import net.neoforged.neoforge.registries.*;
import snownee.jade.api.*;

public final class Game {
    public static final HolderLookup.Provider LOOKUP = new HolderLookup.Provider() {
    };
    private static final IEventBus MOD_BUS = BusBuilder.builder().build();
    private static final List<ModConfig> CONFIGS = new ArrayList<>();
    private static final List<Map.Entry<Class<?>, IBlockComponentProvider>> BLOCK_COMPONENTS = new ArrayList<>();
    private static boolean loaded;
    public final Level level = new Level(), client = level.clientView();
    public final Player player = new Player();

    public Game() throws Exception {
        load();
    }

    public static void main(String[] args) throws Exception {
        if (args.length == 2 && args[0].equals("--data")) runData(Path.of(args[1]));
        else new BufferedReader(new InputStreamReader(System.in, StandardCharsets.UTF_8)).lines().map(new Game()::run).forEach(System.out::println);
    }

    // Loads the mod once, from the class path entry holding its neoforge.mods.toml.
    private static synchronized void load() throws Exception {
        if (loaded) return;
        loaded = true;
        for (Class<?> content : List.of(Blocks.class, Items.class, TFCBlocks.class, TFCItems.class)) Class.forName(content.getName());
        Path root = Path.of(ClassLoader.getSystemResource("META-INF/neoforge.mods.toml").toURI()).resolve("../..").normalize();
        List<Class<?>> classes = new ArrayList<>();
        try (Stream<Path> files = Files.walk(root)) {
            for (Path file : files.filter(file -> file.toString().endsWith(".class")).toList()) {
                String name = root.relativize(file).toString().replace('/', '.').replace(".class", "");
                if (MixinAgent.mixinPackages.stream().noneMatch(name::startsWith)) classes.add(Class.forName(name, false, Game.class.getClassLoader()));
            }
        }
        for (Class<?> type : classes) {
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            // Subscribers are registered whatever their value() sides, whereas NeoForge skips a
            // subscriber whose sides exclude the running one.
            if (subscriber != null) (subscriber.bus() == EventBusSubscriber.Bus.MOD ? MOD_BUS : NeoForge.EVENT_BUS).register(type);
            if (type.isAnnotationPresent(Mod.class)) {
                ModContainer container = new ModContainer(type.getAnnotation(Mod.class).value());
                // Only a constructor taking exactly (IEventBus, ModContainer) is found here, while
                // NeoForge also accepts mod constructors with other combinations of such
                // arguments.
                type.getConstructor(IEventBus.class, ModContainer.class).newInstance(MOD_BUS, container);
                CONFIGS.addAll(container.configs);
            }
        }
        // RegisterEvent is posted for blocks and block entity types only, where NeoForge posts it
        // for every registry.
        MOD_BUS.post(new RegisterEvent(BuiltInRegistries.BLOCK));
        MOD_BUS.post(new RegisterEvent(BuiltInRegistries.BLOCK_ENTITY_TYPE));
        MOD_BUS.post(new RegisterCapabilitiesEvent());
        loadConfigs();
        for (Class<?> type : classes) {
            // Only registerClient is called, and only block component providers are kept, whereas
            // Jade also calls each plugin's register for the common side.
            if (type.isAnnotationPresent(WailaPlugin.class)) ((IWailaPlugin) type.getConstructor().newInstance()).registerClient((provider, block) -> BLOCK_COMPONENTS.add(Map.entry(block, provider)));
        }
    }

    // Loads each config from config/, writing in what is missing.
    public static void loadConfigs() throws IOException {
        for (ModConfig config : CONFIGS) {
            CommentedFileConfig file = CommentedFileConfig.builder(Files.createDirectories(Path.of("config")).resolve(config.getFileName()), TomlFormat.instance()).sync().build();
            file.load();
            if (config.getSpec().acceptConfig(file)) file.save();
            // The Loading event here carries no config, whereas NeoForge's event names the
            // ModConfig that was loaded.
            MOD_BUS.post(new ModConfigEvent.Loading());
        }
    }

    public static void runData(Path out) throws Exception {
        load();
        DataGenerator generator = new DataGenerator(out);
        MOD_BUS.post(new GatherDataEvent(generator, CompletableFuture.completedFuture(LOOKUP), true, true));
        generator.run();
    }

    public String run(String script) {
        return script.lines().filter(line -> !line.isBlank()).map(this::act).collect(Collectors.joining("\n"));
    }

    private String act(String line) {
        String[] words = line.trim().split("\\s+");
        try {
            String printed = switch (words[0]) {
                case "block", "break" -> {
                    level.setBlockAndUpdate(pos(words), (words[0].equals("break") ? Blocks.AIR : get(BuiltInRegistries.BLOCK, words[4])).defaultBlockState());
                    yield "";
                }
                case "light" -> "forge lit to " + (forge(words).temperature = Float.parseFloat(words[4]));
                case "hold" -> {
                    player.setItemInHand(hand(words[1]), new ItemStack(get(BuiltInRegistries.ITEM, words[2]), Integer.parseInt(words[3])));
                    yield "holding " + player.getItemInHand(hand(words[1]));
                }
                case "sneak" -> "sneaking: " + (player.shiftKeyDown = words[1].equals("on"));
                case "creative" -> "creative: " + (player.creative = words[1].equals("on"));
                case "stand" -> "standing at " + (player.position = pos(words));
                case "use" -> use(pos(words), Direction.valueOf(words[4].toUpperCase(Locale.ROOT)), hand(words[5]));
                case "tick" -> {
                    for (int tick = Integer.parseInt(words[1]); tick > 0; tick--) {
                        Calendars.serverTick++;
                        level.tickBlockEntities();
                    }
                    yield "ticked " + words[1];
                }
                case "look" -> String.join("\n", look(pos(words)));
                case "insert" -> forge(words).isItemValid(Integer.parseInt(words[4]), player.getItemInHand(InteractionHand.MAIN_HAND)) ? "accepted" : "refused";
                case "relog" -> relog();
                default -> throw new IllegalArgumentException("unknown action");
            };
            level.events.add(0, printed);
            printed = String.join("\n", level.events).strip();
            level.events.clear();
            return printed;
        } catch (IllegalArgumentException | IndexOutOfBoundsException e) {
            return "bad line '" + line + "': " + e.getMessage();
        }
    }

    // A right-click, posted on the client side, then on the server side.
    private String use(BlockPos pos, Direction face, InteractionHand hand) {
        NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(client, player, hand, pos, face));
        boolean canceled = NeoForge.EVENT_BUS.post(new PlayerInteractEvent.RightClickBlock(level, player, hand, pos, face)).isCanceled();
        return (canceled ? "canceled; " : "") + "hand holds " + player.getItemInHand(hand);
    }

    // What Jade shows at pos: the block's id, then its providers' lines.
    public List<String> look(BlockPos pos) {
        BlockState state = level.getBlockState(pos);
        List<String> lines = new ArrayList<>(List.of(state.getBlock().toString()));
        for (var component : BLOCK_COMPONENTS) {
            // The plugin config argument is null here, while Jade passes its plugin config.
            if (component.getKey().isInstance(state.getBlock())) component.getValue().appendTooltip(line -> lines.add(line.getString()), () -> level.getBlockEntity(pos), null);
        }
        return lines;
    }

    // Saves and loads every block entity, as leaving and joining the world does.
    private String relog() {
        for (BlockEntity saved : level.blockEntities()) {
            BlockState state = level.getBlockState(saved.getBlockPos());
            BlockEntity loaded = ((EntityBlock) state.getBlock()).newBlockEntity(saved.getBlockPos(), state);
            loaded.loadWithComponents(saved.saveWithoutMetadata(LOOKUP), LOOKUP);
            level.setBlockEntity(loaded);
        }
        return "saved and loaded " + level.blockEntities().size() + " block entities";
    }

    private CharcoalForgeBlockEntity forge(String[] words) {
        if (level.getBlockEntity(pos(words)) instanceof CharcoalForgeBlockEntity forge) return forge;
        throw new IllegalArgumentException("no charcoal forge there");
    }

    private static BlockPos pos(String[] words) { return new BlockPos(Integer.parseInt(words[1]), Integer.parseInt(words[2]), Integer.parseInt(words[3])); }

    private static <T> T get(Registry<T> registry, String id) {
        return Optional.ofNullable(registry.get(ResourceLocation.parse(id))).orElseThrow(() -> new IllegalArgumentException("unknown id " + id));
    }

    private static InteractionHand hand(String name) { return InteractionHand.valueOf(name.toUpperCase(Locale.ROOT) + "_HAND"); }
}
