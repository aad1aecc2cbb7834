// Stand-in for Minecraft 1.18.1: the vanilla items the mod names, each a real Item named "minecraft:<id>", foods with the game's food values.
package net.minecraft.world.item;

import net.minecraft.resources.ResourceLocation;
import net.minecraft.world.food.FoodProperties;

public class Items {
    /**
     * No item here is given a creative tab, so each category is null, while most of these items
     * have one in Minecraft.
     */
    public static final Item f_41852_ = register("air", new Item(new Item.Properties()));
    public static final Item f_42399_ = register("bowl", new Item(new Item.Properties()));
    public static final Item f_42400_ = register("mushroom_stew", new BowlFoodItem(new Item.Properties().m_41487_(1).m_41489_(stew(6))));
    public static final Item f_42406_ = register("bread", food(5, 0.6F));
    public static final Item f_42410_ = register("apple", food(4, 0.3F));
    public static final Item f_42413_ = register("coal", new Item(new Item.Properties()));
    public static final Item f_42414_ = register("charcoal", new Item(new Item.Properties()));
    /**
     * Both golden apples are built here without the effects Minecraft gives on eating them.
     */
    public static final Item f_42436_ = register("golden_apple", new Item(new Item.Properties().m_41497_(Rarity.RARE)
            .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.2F).m_38765_().m_38767_())));
    public static final Item f_42437_ = register("enchanted_golden_apple", new Item(new Item.Properties().m_41497_(Rarity.EPIC)
            .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(1.2F).m_38765_().m_38767_())));
    /**
     * A plain Item here, so using it places nothing, unlike Minecraft, where redstone, cake,
     * carrot, potato and sweet berries place their block.
     */
    public static final Item f_42451_ = register("redstone", new Item(new Item.Properties()));
    public static final Item f_42485_ = register("porkchop", food(3, 0.3F));
    public static final Item f_42486_ = register("cooked_porkchop", food(8, 0.8F));
    public static final Item f_42502_ = register("cake", new Item(new Item.Properties().m_41487_(1)));
    public static final Item f_42525_ = register("glowstone_dust", new Item(new Item.Properties()));
    public static final Item f_42526_ = register("cod", food(2, 0.1F));
    public static final Item f_42527_ = register("salmon", food(2, 0.1F));
    public static final Item f_42528_ = register("tropical_fish", food(1, 0.1F));
    public static final Item f_42529_ = register("pufferfish", food(1, 0.1F));
    public static final Item f_42530_ = register("cooked_cod", food(5, 0.6F));
    public static final Item f_42531_ = register("cooked_salmon", food(6, 0.8F));
    public static final Item f_42572_ = register("cookie", food(2, 0.1F));
    public static final Item f_42575_ = register("melon_slice", food(2, 0.3F));
    public static final Item f_42576_ = register("dried_kelp", new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(1).m_38758_(0.3F).m_38766_().m_38767_())));
    public static final Item f_42579_ = register("beef", food(3, 0.3F));
    public static final Item f_42580_ = register("cooked_beef", food(8, 0.8F));
    public static final Item f_42581_ = register("chicken", food(2, 0.3F));
    public static final Item f_42582_ = register("cooked_chicken", food(6, 0.6F));
    public static final Item f_42583_ = register("rotten_flesh", food(4, 0.1F));
    public static final Item f_42589_ = register("potion", new PotionItem(new Item.Properties().m_41487_(1)));
    public static final Item f_42590_ = register("glass_bottle", new Item(new Item.Properties()));
    public static final Item f_42591_ = register("spider_eye", food(2, 0.8F));
    public static final Item f_42619_ = register("carrot", food(3, 0.6F));
    public static final Item f_42620_ = register("potato", food(1, 0.3F));
    public static final Item f_42674_ = register("baked_potato", food(5, 0.6F));
    public static final Item f_42675_ = register("poisonous_potato", food(2, 0.3F));
    public static final Item f_42677_ = register("golden_carrot", food(6, 1.2F));
    public static final Item f_42687_ = register("pumpkin_pie", food(8, 0.3F));
    public static final Item f_42697_ = register("rabbit", food(3, 0.3F));
    public static final Item f_42698_ = register("cooked_rabbit", food(5, 0.6F));
    public static final Item f_42699_ = register("rabbit_stew", new BowlFoodItem(new Item.Properties().m_41487_(1).m_41489_(stew(10))));
    public static final Item f_42658_ = register("mutton", food(2, 0.3F));
    public static final Item f_42659_ = register("cooked_mutton", food(6, 0.8F));
    public static final Item f_42718_ = register("suspicious_stew", new BowlFoodItem(new Item.Properties().m_41487_(1)
            .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.6F).m_38765_().m_38767_())));
    /**
     * A plain Item here, so eating it teleports no one, unlike Minecraft's chorus fruit.
     */
    public static final Item f_42730_ = register("chorus_fruit", new Item(new Item.Properties()
            .m_41489_(new FoodProperties.Builder().m_38760_(4).m_38758_(0.3F).m_38765_().m_38767_())));
    public static final Item f_42732_ = register("beetroot", food(1, 0.6F));
    public static final Item f_42734_ = register("beetroot_soup", new BowlFoodItem(new Item.Properties().m_41487_(1).m_41489_(stew(6))));
    public static final Item f_42780_ = register("sweet_berries", food(2, 0.1F));
    public static final Item f_42787_ = register("honey_bottle", new HoneyBottleItem(new Item.Properties().m_41487_(16)
            .m_41489_(new FoodProperties.Builder().m_38760_(6).m_38758_(0.1F).m_38767_())));

    private Items() {
    }

    /**
     * This sets only nutrition and saturation, so foods that in Minecraft are meat or give effects
     * (raw meats, spider eye, pufferfish, poisonous potato) get neither the flag nor the effect
     * here.
     */
    private static Item food(int nutrition, float saturationModifier) {
        return new Item(new Item.Properties().m_41489_(new FoodProperties.Builder().m_38760_(nutrition).m_38758_(saturationModifier).m_38767_()));
    }

    private static FoodProperties stew(int nutrition) {
        return new FoodProperties.Builder().m_38760_(nutrition).m_38758_(0.6F).m_38767_();
    }

    private static Item register(String id, Item item) {
        item.setRegistryName(new ResourceLocation(ResourceLocation.DEFAULT_NAMESPACE, id));
        return item;
    }
}
