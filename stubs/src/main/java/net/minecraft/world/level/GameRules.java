// Stand-in for Minecraft 1.18.1: the level's game rules (the boolean ones the game and the mod read).
package net.minecraft.world.level;

import java.util.LinkedHashMap;
import java.util.Map;

/**
 * Only doDaylightCycle and doTileDrops are registered here, as plain boolean defaults; the game
 * registers many more rules, each with a category and type.
 */
public class GameRules {
    private static final Map<GameRules.Key<GameRules.BooleanValue>, Boolean> BOOLEAN_DEFAULTS = new LinkedHashMap<>();

    /** RULE_DOBLOCKDROPS */
    public static final GameRules.Key<GameRules.BooleanValue> f_46136_ = registerBoolean("doTileDrops", true);
    /** RULE_DAYLIGHT */
    public static final GameRules.Key<GameRules.BooleanValue> f_46140_ = registerBoolean("doDaylightCycle", true);

    private final Map<GameRules.Key<?>, GameRules.Value<?>> rules = new LinkedHashMap<>();

    public GameRules() {
        BOOLEAN_DEFAULTS.forEach((key, value) -> this.rules.put(key, new GameRules.BooleanValue(value)));
    }

    private static GameRules.Key<GameRules.BooleanValue> registerBoolean(String name, boolean defaultValue) {
        GameRules.Key<GameRules.BooleanValue> key = new GameRules.Key<>(name);
        BOOLEAN_DEFAULTS.put(key, defaultValue);
        return key;
    }

    /** getRule */
    @SuppressWarnings("unchecked")
    public <T extends GameRules.Value<T>> T m_46170_(GameRules.Key<T> key) {
        return (T) this.rules.get(key);
    }

    /** getBoolean */
    public boolean m_46207_(GameRules.Key<GameRules.BooleanValue> key) {
        return this.m_46170_(key).m_46223_();
    }

    public static final class Key<T extends GameRules.Value<T>> {
        private final String id;

        Key(String id) {
            this.id = id;
        }
    }

    public abstract static class Value<T extends GameRules.Value<T>> {
    }

    public static class BooleanValue extends GameRules.Value<GameRules.BooleanValue> {
        private boolean value;

        /**
         * No setter, so each rule keeps its default, unlike the game's BooleanValue, which can be
         * set.
         */
        BooleanValue(boolean value) {
            this.value = value;
        }

        /** get */
        public boolean m_46223_() {
            return this.value;
        }
    }
}
