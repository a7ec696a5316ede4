// Stand-in game: see README. Loads the mod as NeoForge does and plays it by typed commands.
package standin;

import java.nio.file.*;
import java.util.*;
import net.minecraft.client.Minecraft;
import net.minecraft.client.player.LocalPlayer;
import net.minecraft.network.chat.Component;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.entity.decoration.ItemFrame;
import net.minecraft.world.entity.player.Player;
import net.minecraft.world.item.*;
import net.minecraft.world.item.component.CustomData;
import net.neoforged.bus.api.*;
import net.neoforged.fml.common.*;
import net.neoforged.neoforge.client.event.*;
import static net.minecraft.core.component.DataComponents.CUSTOM_DATA;
import static net.neoforged.neoforge.common.NeoForge.EVENT_BUS;

/** A client and its integrated server; the mod loads once a run. */
public final class Game {
    private static final StringBuilder OUT = new StringBuilder();
    private static final Map<String, Item> ITEMS = new TreeMap<>();
    /**
     * In Minecraft each side keeps its own inventory, synced by packets; here a change made on
     * either side is the other's at once.
     */
    private final ItemStack[] hands = {ItemStack.EMPTY, ItemStack.EMPTY};
    public final ServerPlayer server = new ServerPlayer(hands);
    public final LocalPlayer client = new LocalPlayer(hands);
    private final ItemFrame frame = new ItemFrame(server.level());

    static {
        // The bus logs through log4j, which has no backend here
        System.setProperty("log4j2.loggerContextFactory", "org.apache.logging.log4j.simple.SimpleLoggerContextFactory");
        try {
            load();
        } catch (Exception e) {
            throw new IllegalStateException("the mod did not load", e);
        }
    }

    public Game() {
        server.getCooldowns().syncedTo = client.getCooldowns();
        Minecraft.getInstance().player = client;
        Minecraft.getInstance().level = (net.minecraft.client.multiplayer.ClientLevel) client.level();
    }

    /** As NeoForge: the mod and its subscribers, found by their annotations. */
    private static void load() throws Exception {
        IEventBus modBus = BusBuilder.builder().build();
        // Finds the mod by scanning every class below the folder that holds META-INF, in place of
        // NeoForge's mod discovery; only subscribers that list the client side are registered.
        Path root = Path.of(Game.class.getResource("/META-INF/neoforge.mods.toml").toURI()).getParent().getParent();
        for (Path file : Files.walk(root).filter(file -> file.toString().endsWith(".class")).toList()) {
            Class<?> type = Class.forName(root.relativize(file).toString().replaceAll(".class$", "").replace('/', '.'));
            EventBusSubscriber subscriber = type.getAnnotation(EventBusSubscriber.class);
            if (type.isAnnotationPresent(Mod.class)) type.getConstructor(IEventBus.class).newInstance(modBus);
            if (subscriber != null && Arrays.asList(subscriber.value()).contains(net.neoforged.api.distmarker.Dist.CLIENT))
                (subscriber.bus() == EventBusSubscriber.Bus.MOD ? modBus : EVENT_BUS).register(type);
        }
        for (var field : Items.class.getFields()) ITEMS.put(field.getName().toLowerCase(), (Item) field.get(null));
        modBus.post(new net.neoforged.neoforge.registries.RegisterEvent()).registered.forEach((id, value) -> {
            if (value instanceof Item item) ITEMS.put(id.path(), item);
        });
    }

    public static void show(String text) { OUT.append(text).append('\n'); }

    /** Returns what the game shows. */
    public String run(String line) {
        OUT.setLength(0);
        String[] words = line.trim().split(" +");
        try {
            switch (words[0]) {
                case "give" -> {
                    ItemStack stack = new ItemStack(Objects.requireNonNull(ITEMS.get(words[2]), "unknown item"),
                            words.length > 3 && words[3].matches("\\d+") ? Integer.parseInt(words[3]) : 1);
                    for (String word : words) {
                        String[] pair = word.split("=");
                        if (pair.length == 2) CustomData.update(CUSTOM_DATA, stack, tag -> {
                            if (pair[1].matches("-?\\d+")) tag.putInt(pair[0], Integer.parseInt(pair[1]));
                            else tag.putString(pair[0], pair[1]);
                        });
                    }
                    hands[hand(words[1])] = stack;
                }
                case "use", "sneak-use" -> {
                    client.setShiftKeyDown(words[0].length() > 3);
                    server.setShiftKeyDown(words[0].length() > 3);
                    for (InteractionHand hand : InteractionHand.values()) {
                        Item item = hands[hand.ordinal()].getItem();
                        var result = item.use(client.level(), client, hand).getResult();
                        show("use " + hand + ": client " + result + ", server " + item.use(server.level(), server, hand).getResult());
                        if (result.consumesAction()) break;
                    }
                }
                case "tick" -> { for (int i = words.length > 1 ? Integer.parseInt(words[1]) : 1; i > 0; i--) tick(); }
                case "tooltip" -> {
                    ItemStack stack = hands[hand(words[1])];
                    List<Component> lines = new ArrayList<>();
                    stack.getItem().appendHoverText(stack, Item.TooltipContext.EMPTY, lines, TooltipFlag.NORMAL);
                    lines.forEach(text -> show(text.getString().replaceAll("§.", "")));
                }
                case "render" -> EVENT_BUS.post(new RenderGuiEvent.Post());
                case "time" -> server.level().night = client.level().night = words[1].equals("night");
                case "frame" -> {
                    ItemStack framed = frame.getItem();
                    frame.setItem(hands[0]);
                    hands[0] = framed;
                }
                default -> show("unknown command");
            }
        } catch (RuntimeException e) {
            show("not understood: " + e);
        }
        show("health " + server.getHealth() + " | main: " + describe(hands[0]) + " | off: " + describe(hands[1]) + " | frame: " + describe(frame.getItem()));
        return OUT.toString();
    }

    private static int hand(String name) { return InteractionHand.valueOf(name.toUpperCase() + "_HAND").ordinal(); }

    private void tick() {
        // Server then client tick in turn on one thread, where Minecraft ticks them on separate
        // threads.
        for (Player player : List.of(server, client)) {
            player.getCooldowns().tick();
            hands[0].getItem().inventoryTick(hands[0], player.level(), player, 0, true);
            hands[1].getItem().inventoryTick(hands[1], player.level(), player, 0, false);
        }
        frame.tickCount++;
        EVENT_BUS.post(new net.neoforged.neoforge.event.tick.EntityTickEvent.Post(frame));
        EVENT_BUS.post(new ClientTickEvent.Post());
    }

    private static String describe(ItemStack stack) {
        return stack.isEmpty() ? "empty" : ITEMS.entrySet().stream().filter(e -> e.getValue() == stack.getItem()).findAny().get().getKey()
                + " x" + stack.getCount() + " " + stack.getOrDefault(CUSTOM_DATA, CustomData.EMPTY);
    }

    public static void main(String[] args) {
        Game game = new Game();
        for (Scanner in = new Scanner(System.in); in.hasNextLine(); ) {
            String line = in.nextLine();
            if (!line.isBlank()) System.out.print("> " + line + "\n" + game.run(line));
        }
    }
}
