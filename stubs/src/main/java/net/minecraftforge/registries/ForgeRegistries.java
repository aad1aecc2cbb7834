// Stand-in for Forge 39: the registries the mod registers into, filled when the loader fires RegistryEvent.Register.
package net.minecraftforge.registries;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.sounds.SoundEvent;
import net.minecraft.world.effect.MobEffect;
import net.minecraft.world.item.Item;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.levelgen.feature.Feature;

public class ForgeRegistries {
    /**
     * Each registry starts empty here, while Forge's also hold every vanilla entry, so looking up
     * a name such as minecraft:stone finds nothing in this stub.
     */
    public static final IForgeRegistry<Block> BLOCKS = new ForgeRegistry<>(new ResourceLocation("minecraft", "block"), Block.class);
    public static final IForgeRegistry<Item> ITEMS = new ForgeRegistry<>(new ResourceLocation("minecraft", "item"), Item.class);
    public static final IForgeRegistry<BlockEntityType<?>> BLOCK_ENTITIES =
            new ForgeRegistry<BlockEntityType<?>>(new ResourceLocation("minecraft", "block_entity_type"), type(BlockEntityType.class));
    public static final IForgeRegistry<MobEffect> MOB_EFFECTS = new ForgeRegistry<>(new ResourceLocation("minecraft", "mob_effect"), MobEffect.class);
    public static final IForgeRegistry<SoundEvent> SOUND_EVENTS = new ForgeRegistry<>(new ResourceLocation("minecraft", "sound_event"), SoundEvent.class);
    public static final IForgeRegistry<Feature<?>> FEATURES = new ForgeRegistry<Feature<?>>(new ResourceLocation("minecraft", "worldgen/feature"), type(Feature.class));

    private ForgeRegistries() {
    }

    /** The class of a generic registry type, such as {@code Feature<?>}. */
    @SuppressWarnings("unchecked")
    private static <T> Class<T> type(Class<?> raw) {
        return (Class<T>) raw;
    }
}
