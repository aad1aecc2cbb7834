/*
 * Holds every block the mod adds, each registered lazily in one deferred register under the
 * "epidemics" namespace. Each entry's supplier builds its block from a BlockBehaviour.Properties
 * chain plus any extra constructor arguments, and runs only when the block registry event fires;
 * only after that does the RegistryObject return the instance. Other registers, such as the block
 * entity types, read these objects with get(), so nothing may call get() before block
 * registration. Entries are registered in declaration order, which matters where one supplier
 * reads another block.
 */
package com.selvirel.epidemics.core.init;

import com.selvirel.epidemics.common.blocks.AlgaeRedBlock;
import com.selvirel.epidemics.common.blocks.DeadAlgaeRedBlock;
import com.selvirel.epidemics.common.blocks.FilledFlaskBlock;
import com.selvirel.epidemics.common.blocks.FlaskBlock;
import com.selvirel.epidemics.common.blocks.Incubator;
import com.selvirel.epidemics.common.blocks.IncubatorActive;
import com.selvirel.epidemics.common.blocks.IncubatorPetri;
import com.selvirel.epidemics.common.blocks.LabTableBlock;
import com.selvirel.epidemics.common.blocks.LiquidContainerBlock;
import com.selvirel.epidemics.common.blocks.SterilizedBricksLiningBlock;
import com.selvirel.epidemics.common.blocks.SterilizedCeilingBlock;
import com.selvirel.epidemics.common.blocks.SterilizedCeilingLightBlock;
import com.selvirel.epidemics.common.blocks.TallFlaskBlock;
import com.selvirel.epidemics.common.blocks.VaccineCoolerBlock;
import com.selvirel.epidemics.common.blocks.WaterDispenserBlock;

import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.OreBlock;
import net.minecraft.world.level.block.SoundType;
import net.minecraft.world.level.block.state.BlockBehaviour;
import net.minecraft.world.level.material.Material;
import net.minecraft.world.level.material.MaterialColor;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

public class BlockInit {
    /**
     * The string ids passed to register become the block ids saved in worlds and named by
     * blockstate, model and language resources, so renaming an entry leaves existing data pointing
     * at an id that no longer exists.
     */
    public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "epidemics");

    public static final RegistryObject<Block> DEAD_RED_CORAL_BLOCK = BLOCKS.register("dead_red_coral_block", () -> new DeadAlgaeRedBlock(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76419_).m_60999_().m_60910_().m_60966_()));
    /**
     * Receives the dead block as its first constructor argument through get(), which only succeeds
     * because DEAD_RED_CORAL_BLOCK is declared, and therefore registered, earlier in this
     * register; moving this line above it would make that get() fail.
     */
    public static final RegistryObject<Block> RED_CORAL_BLOCK = BLOCKS.register("red_coral_block", () -> new AlgaeRedBlock(DEAD_RED_CORAL_BLOCK.get(), BlockBehaviour.Properties.m_60944_(Material.f_76301_, MaterialColor.f_76364_).m_60910_().m_60966_().m_60918_(SoundType.f_56752_)));

    /**
     * The ores and the salt and sulfur storage blocks all use the vanilla OreBlock class with the
     * one-argument m_60939_ factory; only their m_60913_ pairs differ, 3f for the stone ores, 4.7f
     * for the salt block and 2.5f for the sulfur block.
     */
    public static final RegistryObject<Block> SULFUR_ORE = BLOCKS.register("sulfur_ore", () ->new OreBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3f,3f)));
    /**
     * Deepslate variants switch to the two-argument m_60944_ factory to add a MaterialColor, raise
     * the first m_60913_ value from 3f to 4.5f while keeping the second at 3f, and add a sound
     * type.
     */
    public static final RegistryObject<Block> DEEPSLATE_SULFUR_ORE = BLOCKS.register("deepslate_sulfur_ore", () ->new OreBlock(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_164534_).m_60999_().m_60913_(4.5f,3f).m_60918_(SoundType.f_154677_)));
    public static final RegistryObject<Block> SALT_ORE = BLOCKS.register("salt_ore", () ->new OreBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(3f,3f)));
    public static final RegistryObject<Block> DEEPSLATE_SALT_ORE = BLOCKS.register("deepslate_salt_ore", () ->new OreBlock(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_164534_).m_60999_().m_60913_(4.5f,3f).m_60918_(SoundType.f_154677_)));
    public static final RegistryObject<Block> SALT_BLOCK = BLOCKS.register("salt_block", () ->new OreBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(4.7f,4.7f)));
    public static final RegistryObject<Block> SULFUR_BLOCK = BLOCKS.register("sulfur_block", () ->new OreBlock(BlockBehaviour.Properties.m_60939_(Material.f_76278_).m_60999_().m_60913_(2.5f,2.5f)));


    /**
     * The four sterilized entries share an identical property chain and differ only in class:
     * plain Block for the bricks and dark bricks, dedicated classes for lining, ceiling and
     * ceiling light. Each supplier builds its own Properties, so editing one chain leaves the
     * others unchanged.
     */
    public static final RegistryObject<Block> STERILIZED_BRICKS = BLOCKS.register("sterilized_bricks", () -> new Block(
                                    BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76406_).m_60913_(5,5).m_60999_().m_60918_(SoundType.f_56721_).m_60977_()));

    public static final RegistryObject<Block> STERILIZED_BRICKS_LINING = BLOCKS.register("sterilized_bricks_lining", () -> new SterilizedBricksLiningBlock(
            BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76406_).m_60913_(5,5).m_60999_().m_60918_(SoundType.f_56721_).m_60977_()));

    public static final RegistryObject<Block> STERILIZED_BRICKS_DARK = BLOCKS.register("sterilized_bricks_dark", () -> new Block(
            BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76406_).m_60913_(5,5).m_60999_().m_60918_(SoundType.f_56721_).m_60977_()));

    public static final RegistryObject<Block> STERILIZED_CEILING = BLOCKS.register("sterilized_ceiling", () -> new SterilizedCeilingBlock(
            BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76406_).m_60913_(5,5).m_60999_().m_60918_(SoundType.f_56721_).m_60977_()));

    /**
     * BlockEntityInit hands this entry's block to the ceiling light block entity type, so this is
     * the only block that type accepts.
     */
    public static final RegistryObject<Block> STERILIZED_CEILING_LIGHT = BLOCKS.register("sterilized_ceiling_light", () -> new SterilizedCeilingLightBlock(
            BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76406_).m_60913_(5,5).m_60999_().m_60918_(SoundType.f_56721_).m_60977_()));

    //fertilizer
    public static final RegistryObject<Block> SOFT_MANURE = BLOCKS.register("soft_manure", () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76314_, MaterialColor.f_76362_).m_60913_(0.4f,0.4f).m_60918_(SoundType.f_56750_).m_60977_()));
    /**
     * The manure blocks share MaterialColor and sound: soft manure uses its own material, 0.4f
     * values and no m_60999_ call; hard manure adds m_60999_ at 3f; diamond manure switches
     * material again at 7f.
     */
    public static final RegistryObject<Block> HARD_MANURE = BLOCKS.register("hard_manure", () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76278_, MaterialColor.f_76362_).m_60913_(3f,3f).m_60999_().m_60918_(SoundType.f_56750_).m_60977_()));
    public static final RegistryObject<Block> DIAMOND_MANURE = BLOCKS.register("diamond_manure", () -> new Block(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76362_).m_60913_(7f,7f).m_60999_().m_60918_(SoundType.f_56750_).m_60977_()));

    //microbiology
    public static final RegistryObject<Block> LAB_TABLE = BLOCKS.register("lab_table", () -> new LabTableBlock(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76406_).m_60913_(5,5).m_60955_().m_60999_().m_60918_(SoundType.f_56721_).m_60977_()));
    /**
     * Lab table and cooler reuse the sterilized chain plus m_60955_, which every flask, container,
     * dispenser and incubator entry below also calls.
     */
    public static final RegistryObject<Block> VACCINE_COOLER = BLOCKS.register("vaccine_cooler", () -> new VaccineCoolerBlock(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76406_).m_60913_(5,5).m_60955_().m_60999_().m_60918_(SoundType.f_56721_).m_60977_()));


    //glass flasks
    public static final RegistryObject<Block> FLASK_GLASS = BLOCKS.register("flask_glass", () -> new FlaskBlock(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76406_).m_60913_(5,5).m_60955_().m_60999_().m_60918_(SoundType.f_56744_).m_60977_()));
    /**
     * Plain and old glass flasks reuse FlaskBlock and TallFlaskBlock with the same properties and
     * differ only in the sound type given to m_60918_.
     */
    public static final RegistryObject<Block> FLASK_GLASS_TALL = BLOCKS.register("flask_glass_tall", () -> new TallFlaskBlock(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76406_).m_60913_(5,5).m_60955_().m_60999_().m_60918_(SoundType.f_56744_).m_60977_()));
    public static final RegistryObject<Block> FLASK_GLASS_OLD = BLOCKS.register("flask_glass_old", () -> new FlaskBlock(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76406_).m_60913_(5,5).m_60955_().m_60999_().m_60918_(SoundType.f_56739_).m_60977_()));
    public static final RegistryObject<Block> FLASK_GLASS_OLD_TALL = BLOCKS.register("flask_glass_old_tall", () -> new TallFlaskBlock(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76406_).m_60913_(5,5).m_60955_().m_60999_().m_60918_(SoundType.f_56739_).m_60977_()));
    /**
     * Filled flasks take two arguments after the properties: true in both entries and an int, 1
     * here and 2 for sulfanilamide, so the two entries differ only in id and that value.
     */
    public static final RegistryObject<Block> FLASK_PRONTOSIL = BLOCKS.register("flask_prontosil", () -> new FilledFlaskBlock(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76406_).m_60913_(5,5).m_60955_().m_60999_().m_60918_(SoundType.f_56744_).m_60977_(), true, 1));
    public static final RegistryObject<Block> FLASK_SULFANILAMIDE = BLOCKS.register("flask_sulfanilamide", () -> new FilledFlaskBlock(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76406_).m_60913_(5,5).m_60955_().m_60999_().m_60918_(SoundType.f_56744_).m_60977_(), true, 2));

    //flasks
    public static final RegistryObject<Block> WOVEN_FLASK_BLOCK = BLOCKS.register("woven_flask_block", () -> new LiquidContainerBlock(BlockBehaviour.Properties.m_60944_(Material.f_76274_, MaterialColor.f_76363_).m_60955_().m_60913_(0.4f,0.4f).m_60918_(SoundType.f_56758_).m_60977_(), 0, 0));
    /**
     * Each LiquidContainerBlock takes two trailing ints that are equal within an entry and step
     * from 0 for the woven flask to 4 for the five-gallon flask, following declaration order. None
     * of these five calls m_60999_, while the water dispenser below, with the same material and
     * m_60913_ values as the five-gallon flask, does.
     */
    public static final RegistryObject<Block> CLAY_FLASK_BLOCK = BLOCKS.register("clay_flask_block", () -> new LiquidContainerBlock(BlockBehaviour.Properties.m_60944_(Material.f_76313_, MaterialColor.f_76407_).m_60955_().m_60913_(0.4f,0.4f).m_60918_(SoundType.f_56739_).m_60977_(), 1, 1));
    public static final RegistryObject<Block> METAL_FLASK_BLOCK = BLOCKS.register("metal_flask_block", () -> new LiquidContainerBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76419_).m_60955_().m_60913_(1.f,1.f).m_60918_(SoundType.f_56743_).m_60977_(), 2, 2));
    public static final RegistryObject<Block> GALLON_FLASK_BLOCK = BLOCKS.register("gallon_flask_block", () -> new LiquidContainerBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76419_).m_60955_().m_60913_(2.4f,2.4f).m_60918_(SoundType.f_56743_).m_60977_(), 3, 3));
    public static final RegistryObject<Block> FIVE_GALLON_FLASK_BLOCK = BLOCKS.register("five_gallon_flask_block", () -> new LiquidContainerBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76419_).m_60955_().m_60913_(4.4f,4.4f).m_60918_(SoundType.f_56743_).m_60977_(), 4, 4));

    public static final RegistryObject<Block> WATER_DISPENSER = BLOCKS.register("water_dispenser", () -> new WaterDispenserBlock(BlockBehaviour.Properties.m_60944_(Material.f_76279_, MaterialColor.f_76419_).m_60955_().m_60999_().m_60913_(4.4f,4.4f).m_60918_(SoundType.f_56743_).m_60977_()));

    /**
     * Only this incubator block is given to INCUBATOR_BLOCK_ENTITY in BlockEntityInit; the petri
     * and plain incubator entries below share its property chain but are not listed for that type.
     */
    public static final RegistryObject<Block> INCUBATOR_ACTIVE = BLOCKS.register("incubator_active", () -> new IncubatorActive(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76406_).m_60913_(5,5).m_60955_().m_60999_().m_60918_(SoundType.f_56721_).m_60977_()));

    public static final RegistryObject<Block> INCUBATOR_PETRI = BLOCKS.register("incubator_petri", () -> new IncubatorPetri(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76406_).m_60913_(5,5).m_60955_().m_60999_().m_60918_(SoundType.f_56721_).m_60977_()));

    /**
     * Declared after the active and petri variants; no supplier here reads another incubator
     * entry, so their order only sets registration order.
     */
    public static final RegistryObject<Block> INCUBATOR = BLOCKS.register("incubator", () -> new Incubator(BlockBehaviour.Properties.m_60944_(Material.f_76281_, MaterialColor.f_76406_).m_60913_(5,5).m_60955_().m_60999_().m_60918_(SoundType.f_56721_).m_60977_()));

}
