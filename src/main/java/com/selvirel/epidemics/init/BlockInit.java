/*
 * Declares the mod's blocks as lazily built entries in one Forge deferred register under the
 * "epidemics" namespace. Each static field holds a RegistryObject handle. Its supplier lambda
 * builds the block only when Forge fills the block registry, so get() on a handle works only after
 * that. Each block is built from an AbstractBlock.Properties chain that picks a Material and
 * MaterialColor and then sets tool rules, strength, sound and other flags. Most entries pass those
 * properties to a custom block class. Only the red coral entry reads another entry, so its
 * position relative to the dead coral entry matters.
 */
package com.selvirel.epidemics.init;

import com.selvirel.epidemics.objects.blocks.AlgaeRedBlock;
import com.selvirel.epidemics.objects.blocks.DeadAlgaeRedBlock;
import com.selvirel.epidemics.objects.blocks.FilledFlaskBlock;
import com.selvirel.epidemics.objects.blocks.FlaskBlock;
import com.selvirel.epidemics.objects.blocks.Incubator;
import com.selvirel.epidemics.objects.blocks.IncubatorActive;
import com.selvirel.epidemics.objects.blocks.IncubatorPetri;
import com.selvirel.epidemics.objects.blocks.LabTableBlock;
import com.selvirel.epidemics.objects.blocks.LiquidContainerBlock;
import com.selvirel.epidemics.objects.blocks.MouldingRackBlock;
import com.selvirel.epidemics.objects.blocks.SterilizedBricksLiningBlock;
import com.selvirel.epidemics.objects.blocks.SterilizedCeilingBlock;
import com.selvirel.epidemics.objects.blocks.SterilizedCeilingLightBlock;
import com.selvirel.epidemics.objects.blocks.TallFlaskBlock;
import com.selvirel.epidemics.objects.blocks.VaccineCooler;
import com.selvirel.epidemics.objects.blocks.WaterDispenserBlock;

import net.minecraft.block.AbstractBlock;
import net.minecraft.block.Block;
import net.minecraft.block.SoundType;
import net.minecraft.block.material.Material;
import net.minecraft.block.material.MaterialColor;
import net.minecraftforge.common.ToolType;
import net.minecraftforge.fml.RegistryObject;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;

/**
 * Holds only static registration state. Nothing here is instantiated; other code reads the fields
 * through RegistryObject.get().
 */
public class BlockInit {
	
	/**
	 * Single register for every block below. The string is the namespace, so "sulfur_ore" becomes
	 * the id epidemics:sulfur_ore. Each name passed to register must be unique within this
	 * register.
	 */
	public static final DeferredRegister<Block> BLOCKS = DeferredRegister.create(ForgeRegistries.BLOCKS, "epidemics");

	/**
	 * Declared before RED_CORAL_BLOCK because that supplier reads this handle. It shares the
	 * func_200942_a().func_200946_b() steps with the live coral but uses Material.field_151576_e,
	 * adds func_235861_h_ and sets no sound.
	 */
	public static final RegistryObject<Block> DEAD_RED_CORAL_BLOCK = BLOCKS.register("dead_red_coral_block",
			() -> new DeadAlgaeRedBlock(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151670_w)
					.func_235861_h_().func_200942_a().func_200946_b()));

	/**
	 * The supplier calls DEAD_RED_CORAL_BLOCK.get() while it runs, so the dead block must already
	 * be registered. A deferred register adds its entries in the order they were registered here,
	 * so moving this field above the dead one would make that get() fail. The live block receives
	 * the dead block instance as its first constructor argument.
	 */
	public static final RegistryObject<Block> RED_CORAL_BLOCK = BLOCKS.register("red_coral_block",
			() -> new AlgaeRedBlock(DEAD_RED_CORAL_BLOCK.get(), AbstractBlock.Properties.func_200949_a(Material.field_203243_f, MaterialColor.field_151645_D)
					.func_200942_a().func_200946_b().func_200947_a(SoundType.field_211382_m)));

	/**
	 * Plain Block with no custom class. It requires a pickaxe of harvest level 1 and passes 3.0F
	 * as both arguments of func_200948_a.
	 */
	public static final RegistryObject<Block> SULFUR_ORE = BLOCKS.register("sulfur_ore",
			() -> new Block(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151665_m)
					.harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_().func_200948_a(3.0F, 3.0F)));
	
	/**
	 * Same properties and class as SULFUR_ORE, so the two ores differ in code only by registry
	 * name.
	 */
	public static final RegistryObject<Block> SALT_ORE = BLOCKS.register("salt_ore",
			() -> new Block(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151665_m)
					.harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_().func_200948_a(3.0F, 3.0F)));

	/**
	 * Base chain for the sterilized blocks below: stone material, func_200948_a(5.0F, 5.0F),
	 * pickaxe level 1, func_235861_h_, SoundType.field_235590_L_ and func_200944_c. Each entry
	 * repeats the chain instead of sharing one Properties object, so editing one copy leaves the
	 * others unchanged.
	 */
	public static final RegistryObject<Block> STERILIZED_BRICKS = BLOCKS.register("sterilized_bricks",
			() -> new Block(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));

	/**
	 * Same properties as STERILIZED_BRICKS, but built as SterilizedBricksLiningBlock, so any
	 * behavioral difference comes from that class.
	 */
	public static final RegistryObject<Block> STERILIZED_BRICKS_LINING = BLOCKS.register("sterilized_bricks_lining",
			() -> new SterilizedBricksLiningBlock(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));

	/**
	 * Same properties and plain Block class as STERILIZED_BRICKS; only the registry name tells
	 * them apart.
	 */
	public static final RegistryObject<Block> STERILIZED_BRICKS_DARK = BLOCKS.register("sterilized_bricks_dark",
			() -> new Block(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));
	
	public static final RegistryObject<Block> STERILIZED_CEILING = BLOCKS.register("sterilized_ceiling",
			() -> new SterilizedCeilingBlock(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));
	
	/**
	 * Nothing in this chain differs from STERILIZED_CEILING, so any difference between the two
	 * blocks comes from SterilizedCeilingLightBlock.
	 */
	public static final RegistryObject<Block> STERILIZED_CEILING_LIGHT = BLOCKS.register("sterilized_ceiling_light",
			() -> new SterilizedCeilingLightBlock(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));

	/**
	 * Lab equipment switches to Material.field_151574_g and adds func_226896_b_ to the sterilized
	 * chain. LAB_TABLE, MOULDING_RACK, VACCINE_COOLER and all incubators share this exact chain
	 * and differ only in class and constructor arguments.
	 */
	public static final RegistryObject<Block> LAB_TABLE = BLOCKS.register("lab_table",
			() -> new LabTableBlock(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));

	public static final RegistryObject<Block> MOULDING_RACK = BLOCKS.register("moulding_rack",
			() -> new MouldingRackBlock(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));

	public static final RegistryObject<Block> VACCINE_COOLER = BLOCKS.register("vaccine_cooler",
			() -> new VaccineCooler(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));

	/**
	 * Glass flasks keep the lab chain but use SoundType.field_185853_f. FLASK_GLASS and
	 * FLASK_GLASS_TALL differ only in block class.
	 */
	public static final RegistryObject<Block> FLASK_GLASS = BLOCKS.register("flask_glass",
			() -> new FlaskBlock(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_185853_f).func_200944_c()));

	public static final RegistryObject<Block> FLASK_GLASS_TALL = BLOCKS.register("flask_glass_tall",
			() -> new TallFlaskBlock(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_185853_f).func_200944_c()));

	/**
	 * Reuses FlaskBlock with the same properties as FLASK_GLASS except for
	 * SoundType.field_185849_b. FLASK_GLASS_OLD_TALL relates to FLASK_GLASS_TALL the same way.
	 */
	public static final RegistryObject<Block> FLASK_GLASS_OLD = BLOCKS.register("flask_glass_old",
			() -> new FlaskBlock(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_185849_b).func_200944_c()));

	public static final RegistryObject<Block> FLASK_GLASS_OLD_TALL = BLOCKS.register("flask_glass_old_tall",
			() -> new TallFlaskBlock(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_185849_b).func_200944_c()));

	/**
	 * FilledFlaskBlock takes the properties plus a boolean and an int. Both filled flasks pass
	 * true, so they are told apart only by the int: 1 here and 2 for FLASK_SULFANILAMIDE.
	 */
	public static final RegistryObject<Block> FLASK_PRONTOSIL = BLOCKS.register("flask_prontosil",
			() -> new FilledFlaskBlock(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_185853_f).func_200944_c(), true, 1));
	
	public static final RegistryObject<Block> FLASK_SULFANILAMIDE = BLOCKS.register("flask_sulfanilamide",
			() -> new FilledFlaskBlock(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_185853_f).func_200944_c(), true, 2));

	/**
	 * INCUBATOR and INCUBATOR_PETRI differ only by class. Unlike the IncubatorActive entries,
	 * neither takes an extra argument.
	 */
	public static final RegistryObject<Block> INCUBATOR = BLOCKS.register("incubator",
			() -> new Incubator(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));

	public static final RegistryObject<Block> INCUBATOR_PETRI = BLOCKS.register("incubator_petri",
			() -> new IncubatorPetri(AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));
	
	/**
	 * The four IncubatorActive entries share one class and identical properties. The leading int,
	 * running 0 to 3 across cold, flu, strep and covid, is the only thing separating them in code,
	 * so two entries given the same int would differ only in name.
	 */
	public static final RegistryObject<Block> INCUBATOR_COLD = BLOCKS.register("incubator_cold",
			() -> new IncubatorActive(0, AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));
	
	public static final RegistryObject<Block> INCUBATOR_FLU = BLOCKS.register("incubator_flu",
			() -> new IncubatorActive(1, AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));
	
	public static final RegistryObject<Block> INCUBATOR_STREP = BLOCKS.register("incubator_strep",
			() -> new IncubatorActive(2, AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));
	
	public static final RegistryObject<Block> INCUBATOR_COVID = BLOCKS.register("incubator_covid",
			() -> new IncubatorActive(3, AbstractBlock.Properties.func_200949_a(Material.field_151574_g, MaterialColor.field_151666_j)
					.func_200948_a(5.0F, 5.0F).func_226896_b_().harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_235590_L_).func_200944_c()));

	/**
	 * Unlike the two harder manures, it sets no harvestTool, no harvest level and no
	 * func_235861_h_. It uses Material.field_151578_c and passes 0.4F as both func_200948_a
	 * arguments.
	 */
	public static final RegistryObject<Block> SOFT_MANURE = BLOCKS.register("soft_manure",
			() -> new Block(AbstractBlock.Properties.func_200949_a(Material.field_151578_c, MaterialColor.field_151650_B)
					.func_200948_a(0.4F, 0.4F).func_200947_a(SoundType.field_185859_l).func_200944_c()));

	public static final RegistryObject<Block> HARD_MANURE = BLOCKS.register("hard_manure",
			() -> new Block(AbstractBlock.Properties.func_200949_a(Material.field_151576_e, MaterialColor.field_151650_B)
					.func_200948_a(3.0F, 3.0F).harvestTool(ToolType.PICKAXE).harvestLevel(1).func_235861_h_()
					.func_200947_a(SoundType.field_185859_l).func_200944_c()));

	/**
	 * Strongest manure: Material.field_151573_f, 7.0F for both func_200948_a arguments and harvest
	 * level 2, against level 1 for HARD_MANURE. All three manures share SoundType.field_185859_l
	 * and MaterialColor.field_151650_B.
	 */
	public static final RegistryObject<Block> DIAMOND_MANURE = BLOCKS.register("diamond_manure",
			() -> new Block(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151650_B)
					.func_200948_a(7.0F, 7.0F).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_235861_h_()
					.func_200947_a(SoundType.field_185859_l).func_200944_c()));

	/**
	 * LiquidContainerBlock takes two trailing ints. Across the five containers the two ints are
	 * always equal and rise from 0 to 4, while the func_200948_a values rise 0.4F, 0.4F, 1.0F,
	 * 2.4F, 4.4F. None of the containers calls func_235861_h_, and only the gallon and five-gallon
	 * ones set a pickaxe of level 2.
	 */
	public static final RegistryObject<Block> WOVEN_FLASK_BLOCK = BLOCKS.register("woven_flask_block",
			() -> new LiquidContainerBlock(AbstractBlock.Properties.func_200949_a(Material.field_151584_j, MaterialColor.field_151651_C)
					.func_226896_b_().func_200948_a(0.4F, 0.4F).func_200947_a(SoundType.field_222472_s).func_200944_c(), 0, 0));
	
	public static final RegistryObject<Block> CLAY_FLASK_BLOCK = BLOCKS.register("clay_flask_block",
			() -> new LiquidContainerBlock(AbstractBlock.Properties.func_200949_a(Material.field_151571_B, MaterialColor.field_151667_k)
					.func_226896_b_().func_200948_a(0.4F, 0.4F).func_200947_a(SoundType.field_185849_b).func_200944_c(), 1, 1));
	
	public static final RegistryObject<Block> METAL_FLASK_BLOCK = BLOCKS.register("metal_flask_block",
			() -> new LiquidContainerBlock(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151670_w)
					.func_226896_b_().func_200948_a(1.0F, 1.0F).func_200947_a(SoundType.field_185852_e).func_200944_c(), 2, 2));
	
	public static final RegistryObject<Block> GALLON_FLASK_BLOCK = BLOCKS.register("gallon_flask_block",
			() -> new LiquidContainerBlock(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151670_w)
					.func_226896_b_().func_200948_a(2.4F, 2.4F).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185852_e).func_200944_c(), 3, 3));
	
	public static final RegistryObject<Block> FIVE_GALLON_FLASK_BLOCK = BLOCKS.register("five_gallon_flask_block",
			() -> new LiquidContainerBlock(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151670_w)
					.func_226896_b_().func_200948_a(4.4F, 4.4F).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185852_e).func_200944_c(), 4, 4));
	
	/**
	 * Copies FIVE_GALLON_FLASK_BLOCK's properties exactly, but uses its own class and takes no
	 * container ints.
	 */
	public static final RegistryObject<Block> WATER_DISPENSER = BLOCKS.register("water_dispenser",
			() -> new WaterDispenserBlock(AbstractBlock.Properties.func_200949_a(Material.field_151573_f, MaterialColor.field_151670_w)
					.func_226896_b_().func_200948_a(4.4F, 4.4F).harvestTool(ToolType.PICKAXE).harvestLevel(2).func_200947_a(SoundType.field_185852_e).func_200944_c()));
}
