/*
 * Registers the mod's items in the "epidemics" namespace through one Forge DeferredRegister and
 * keeps a RegistryObject handle for each, so other code can fetch an item after registration has
 * run. Each entry pairs a registry name with a supplier that builds a plain Item or one of the
 * mod's item subclasses from an Item.Properties chain, and several subclasses also take integer
 * arguments. Suppliers do not run when the class loads; they run later, when the register is
 * processed, in the order of the register calls. Each empty flask's supplier reads its filled
 * flask's handle, so declaration order matters for those pairs.
 */
package com.selvirel.epidemics.core.init;

import com.selvirel.epidemics.Epidemics;
import com.selvirel.epidemics.common.items.BandageItem;
import com.selvirel.epidemics.common.items.EmptyLiquidContainerItem;
import com.selvirel.epidemics.common.items.LiquidContainerItem;
import com.selvirel.epidemics.common.items.LiquidNoBlockContainerItem;
import com.selvirel.epidemics.common.items.MedicineShot;
import com.selvirel.epidemics.common.items.NasalSwabItem;
import com.selvirel.epidemics.common.items.ThermometerItem;
import com.selvirel.epidemics.common.items.ThroatSwabItem;
import com.selvirel.epidemics.common.items.VaccineItem;

import net.minecraft.world.item.Item;
import net.minecraft.world.item.Rarity;
import net.minecraftforge.registries.DeferredRegister;
import net.minecraftforge.registries.ForgeRegistries;
import net.minecraftforge.registries.RegistryObject;

/**
 * Holds only static registration fields, so its work happens during static initialisation when the
 * class is first touched.
 */
public final class ItemInit {

    /**
     * Must stay the first field: the static initialisers below run top to bottom and each calls
     * ITEMS.register, so moving this lower would leave ITEMS null. Registry names must be unique
     * here, because DeferredRegister rejects a second registration with the same name.
     */
    public static final DeferredRegister<Item> ITEMS = DeferredRegister.create(ForgeRegistries.ITEMS, "epidemics");

    //Items
    public static final RegistryObject<Item> VIRUS_ICON = ITEMS.register("virus_icon",
            () -> new Item(new Item.Properties()));
    /**
     * Most entries pass Epidemics.EPIDEMICS_GROUP to m_41491_. VIRUS_ICON above and the four
     * coloured spit items below leave it out, so their Item.Properties differ only in that call.
     */
    public static final RegistryObject<Item> RED_CORAL = ITEMS.register("red_coral",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> AGAR = ITEMS.register("agar",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> SALT = ITEMS.register("salt",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> BENZENE = ITEMS.register("benzene",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> AMMONIA = ITEMS.register("ammonia",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> SULFUR = ITEMS.register("sulfur",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> SNOT = ITEMS.register("snot",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> POOP = ITEMS.register("poop",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> BARF = ITEMS.register("barf",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> SPIT = ITEMS.register("spit",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    /**
     * These coloured spit variants are plain Items built with bare Item.Properties, unlike SPIT
     * just above.
     */
    public static final RegistryObject<Item> SPIT_YELLOW = ITEMS.register("spit_yellow",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPIT_BROWN = ITEMS.register("spit_brown",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPIT_GREEN = ITEMS.register("spit_green",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> SPIT_RED = ITEMS.register("spit_red",
            () -> new Item(new Item.Properties()));
    public static final RegistryObject<Item> BACTERIA1 = ITEMS.register("bacteria_1",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> BACTERIA2 = ITEMS.register("bacteria_2",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> VIRUS1 = ITEMS.register("virus_1",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> VIRUS2 = ITEMS.register("virus_2",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> STERILIZED_BRICK = ITEMS.register("sterilized_brick",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> DARK_STERILIZED_BRICK = ITEMS.register("dark_sterilized_brick",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> PETRI_DISH = ITEMS.register("petri_dish",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> PETRI_AGAR = ITEMS.register("petri_agar",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    //Vaccine Vials
    public static final RegistryObject<Item> VACCINE_VIAL = ITEMS.register("vaccine_vial",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    /**
     * Each vial's Rarity matches the vaccine of the same disease below: cold and strep use RARE,
     * flu and covid use UNCOMMON, and the plain VACCINE_VIAL sets none.
     */
    public static final RegistryObject<Item> VACCINE_VIAL_COLD = ITEMS.register("vaccine_vial_cold",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> VACCINE_VIAL_FLU = ITEMS.register("vaccine_vial_flu",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP).m_41497_(Rarity.UNCOMMON)));
    public static final RegistryObject<Item> VACCINE_VIAL_STREP = ITEMS.register("vaccine_vial_strep",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP).m_41497_(Rarity.RARE)));
    public static final RegistryObject<Item> VACCINE_VIAL_COVID = ITEMS.register("vaccine_vial_covid",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP).m_41497_(Rarity.UNCOMMON)));
    //Test Items
    public static final RegistryObject<Item> THERMOMETER = ITEMS.register("thermometer",
            () -> new ThermometerItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    /**
     * Each swab has a separate used form registered as a plain Item, so only the unused swab gets
     * the NasalSwabItem or ThroatSwabItem behaviour.
     */
    public static final RegistryObject<Item> NASAL_SWAB = ITEMS.register("nasal_swab",
            () -> new NasalSwabItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> NASAL_SWAB_USED = ITEMS.register("nasal_swab_used",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> THROAT_SWAB = ITEMS.register("throat_swab",
            () -> new ThroatSwabItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> THROAT_SWAB_USED = ITEMS.register("throat_swab_used",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    public static final RegistryObject<Item> SYRINGE = ITEMS.register("syringe",
            () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    // Vaccines
    public static final RegistryObject<Item> VACCINE_COLD = ITEMS.register("vaccine_cold",
            () -> new VaccineItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP).m_41497_(Rarity.RARE), 0));
    /**
     * The trailing integer is handed to VaccineItem and differs per vaccine: cold 0, flu 1, strep
     * 3, covid 4. Changing one changes which value that item passes into VaccineItem.
     */
    public static final RegistryObject<Item> VACCINE_FLU = ITEMS.register("vaccine_flu",
            () -> new VaccineItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP).m_41497_(Rarity.UNCOMMON), 1));
    public static final RegistryObject<Item> VACCINE_STREP = ITEMS.register("vaccine_strep",
            () -> new VaccineItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP).m_41497_(Rarity.RARE), 3));
    public static final RegistryObject<Item> VACCINE_COVID = ITEMS.register("vaccine_covid",
            () -> new VaccineItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP).m_41497_(Rarity.UNCOMMON), 4));
    //Medicine
    // - Bandages
    public static final RegistryObject<Item> BANDAGE = ITEMS.register("bandage",
            () -> new BandageItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), 0));
    /**
     * BandageItem receives 0, 1 and 2 for the plain, ointment and sulfanilamide bandages, one
     * distinct value per kind.
     */
    public static final RegistryObject<Item> BANDAGE_OINTMENT = ITEMS.register("bandage_ointment",
            () -> new BandageItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), 1));
    public static final RegistryObject<Item> BANDAGE_SULFANILAMIDE = ITEMS.register("bandage_sulfanilamide",
            () -> new BandageItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), 2));
    // - Medicine Shots
    public static final RegistryObject<Item> SYRINGE_SALINE = ITEMS.register("syringe_saline",
            () -> new MedicineShot(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), 0));
    /**
     * Every saline syringe, plain or coloured, passes 0 to MedicineShot, so they share that
     * argument and differ only by registry name. SYRINGE_SALINE_PRONTOSIL below is the only shot
     * that passes 1.
     */
    public static final RegistryObject<Item> SYRINGE_SALINE_YELLOW = ITEMS.register("syringe_saline_yellow",
            () -> new MedicineShot(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), 0));
    public static final RegistryObject<Item> SYRINGE_SALINE_RED = ITEMS.register("syringe_saline_red",
            () -> new MedicineShot(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), 0));
    public static final RegistryObject<Item> SYRINGE_SALINE_GREEN = ITEMS.register("syringe_saline_green",
            () -> new MedicineShot(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), 0));
    public static final RegistryObject<Item> SYRINGE_SALINE_BLUE = ITEMS.register("syringe_saline_blue",
            () -> new MedicineShot(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), 0));
    public static final RegistryObject<Item> SYRINGE_SALINE_PURPLE = ITEMS.register("syringe_saline_purple",
            () -> new MedicineShot(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), 0));
    public static final RegistryObject<Item> SYRINGE_PRONTOSIL = ITEMS.register("syringe_prontosil",
            () -> new MedicineShot(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), 1));
    
    //Item Flasks
    public static final RegistryObject<Item> WOVEN_FLASK_WATER = ITEMS.register("woven_flask_water", () -> new LiquidContainerItem(new Item.Properties().m_41503_(5), 0, 2, 5));
    /**
     * The supplier calls WOVEN_FLASK_WATER.get(), which works only if the water item is already
     * registered; declaring the filled flask first keeps it ahead in registration order. The 5
     * here repeats the value given to m_41503_ and as the last LiquidContainerItem argument for
     * the woven pair.
     */
    public static final RegistryObject<Item> WOVEN_FLASK = ITEMS.register("woven_flask", () -> new EmptyLiquidContainerItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), WOVEN_FLASK_WATER.get(), 5));
    public static final RegistryObject<Item> CLAY_FLASK_WET = ITEMS.register("clay_flask_wet", () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    /**
     * Each flask pair uses one number in three places: m_41503_, the last LiquidContainerItem
     * argument and the EmptyLiquidContainerItem argument. Clay uses 7, metal 25, gallon 100 and
     * five-gallon 499. The second argument counts up by one from woven (0) to five-gallon (4).
     */
    public static final RegistryObject<Item> CLAY_FLASK_WATER = ITEMS.register("clay_flask_water", () -> new LiquidContainerItem(new Item.Properties().m_41503_(7), 1, 3, 7));
    public static final RegistryObject<Item> CLAY_FLASK = ITEMS.register("clay_flask", () -> new EmptyLiquidContainerItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), CLAY_FLASK_WATER.get(), 7));
    /**
     * The third LiquidContainerItem argument rises 2, 3, 4 for woven, clay and metal, then stays
     * at 4 for the gallon and five-gallon flasks.
     */
    public static final RegistryObject<Item> METAL_FLASK_WATER = ITEMS.register("metal_flask_water", () -> new LiquidContainerItem(new Item.Properties().m_41503_(25), 2, 4, 25));
    public static final RegistryObject<Item> METAL_FLASK = ITEMS.register("metal_flask", () -> new EmptyLiquidContainerItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), METAL_FLASK_WATER.get(), 25));
    /**
     * Filled flasks leave out EPIDEMICS_GROUP, while their empty counterparts pass it to m_41491_.
     */
    public static final RegistryObject<Item> GALLON_FLASK_WATER = ITEMS.register("gallon_flask_water", () -> new LiquidContainerItem(new Item.Properties().m_41503_(100), 3, 4, 100));
    public static final RegistryObject<Item> GALLON_FLASK = ITEMS.register("gallon_flask", () -> new EmptyLiquidContainerItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), GALLON_FLASK_WATER.get(), 100));
    /**
     * The five-gallon pair uses 499 in all three places, matching the pattern of the smaller
     * flasks.
     */
    public static final RegistryObject<Item> FIVE_GALLON_FLASK_WATER = ITEMS.register("five_gallon_flask_water", () -> new LiquidContainerItem(new Item.Properties().m_41503_(499), 4, 4, 499));
    public static final RegistryObject<Item> FIVE_GALLON_FLASK = ITEMS.register("five_gallon_flask", () -> new EmptyLiquidContainerItem(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP), FIVE_GALLON_FLASK_WATER.get(), 499));
    /**
     * PAPER_FLASK is a plain Item. Its hot and cold forms below are LiquidNoBlockContainerItem
     * rather than LiquidContainerItem, and neither holds a handle to this empty form.
     */
    public static final RegistryObject<Item> PAPER_FLASK = ITEMS.register("paper_flask", () -> new Item(new Item.Properties().m_41491_(Epidemics.EPIDEMICS_GROUP)));
    /**
     * The hot and cold paper flasks take identical arguments (2 to m_41503_, then 0, 2, 2), so
     * they differ only by registry name.
     */
    public static final RegistryObject<Item> PAPER_FLASK_HOT = ITEMS.register("paper_flask_hot", () -> new LiquidNoBlockContainerItem(new Item.Properties().m_41503_(2), 0, 2, 2));
    public static final RegistryObject<Item> PAPER_FLASK_COLD = ITEMS.register("paper_flask_cold", () -> new LiquidNoBlockContainerItem(new Item.Properties().m_41503_(2), 0, 2, 2));
}
