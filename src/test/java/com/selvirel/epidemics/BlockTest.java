/*
 * Drives the mod's blocks through the calls a player's right-click and block breaking go through.
 * Each test puts stone at y 63, places a block on it from its item and uses items on it. It then
 * checks the state string, properties, stack counts, dropped items, block entities, scheduled
 * ticks and what clients were sent. JUnit sets the fields once per test method: the level of
 * TestHost's server and a player logged in as Alex, who faceWest turns before each test.
 */
package com.selvirel.epidemics;

import static org.junit.jupiter.api.Assertions.assertEquals;
import static org.junit.jupiter.api.Assertions.assertFalse;
import static org.junit.jupiter.api.Assertions.assertNotEquals;
import static org.junit.jupiter.api.Assertions.assertNull;
import static org.junit.jupiter.api.Assertions.assertSame;
import static org.junit.jupiter.api.Assertions.assertTrue;

import com.selvirel.epidemics.capabilities.VitalStats;
import com.selvirel.epidemics.common.blocks.blockentities.IncubatorBlockEntity;
import com.selvirel.epidemics.common.blocks.blockentities.SterilizedCeilingLightBlockEntity;
import com.selvirel.epidemics.core.init.BlockInit;
import com.selvirel.epidemics.core.init.ItemInit;

import java.util.List;

import net.minecraft.client.Minecraft;
import net.minecraft.core.BlockPos;
import net.minecraft.core.Direction;
import net.minecraft.server.MinecraftServer;
import net.minecraft.server.level.ServerLevel;
import net.minecraft.server.level.ServerPlayer;
import net.minecraft.world.InteractionHand;
import net.minecraft.world.InteractionResult;
import net.minecraft.world.entity.item.ItemEntity;
import net.minecraft.world.item.Item;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.item.Items;
import net.minecraft.world.level.GameType;
import net.minecraft.world.level.ItemLike;
import net.minecraft.world.level.block.Block;
import net.minecraft.world.level.block.Blocks;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.Fluids;
import net.minecraft.world.phys.BlockHitResult;
import net.minecraft.world.phys.Vec3;
import org.junit.jupiter.api.BeforeEach;
import org.junit.jupiter.api.Test;

/** Job 9: each block placed through its item and used with an item in hand, as the host does it. */
class BlockTest {

    private final MinecraftServer server = TestHost.server();
    private final ServerLevel level = server.m_129783_();
    private final ServerPlayer player = server.login("Alex");

    @BeforeEach
    void faceWest() {
        player.m_146922_(90.0F); // looking west: blocks that face away from the player face east
    }

    /** Stone at y 63 under x, z = 0; the place above it. */
    private BlockPos floor(int x) {
        // Every block sits on row z 0 at a given x. Most tests space blocks two apart so they do
        // not touch, while the lab table test uses x 0 and 1 so the tables join.
        BlockPos ground = new BlockPos(x, 63, 0);
        level.m_7731_(ground, Blocks.f_50069_.m_49966_(), 3);
        return ground.m_7494_();
    }

    /** Right-click on the face of the block at pos with the stack in the main hand. */
    private InteractionResult use(ItemStack stack, BlockPos pos, Direction face) {
        player.m_21008_(InteractionHand.MAIN_HAND, stack);
        // The hit point is always the block centre, so the face argument alone tells which side
        // was clicked.
        Vec3 at = new Vec3(pos.m_123341_() + 0.5D, pos.m_123342_() + 0.5D, pos.m_123343_() + 0.5D);
        // The result is what the tests compare: PASS where the block refuses the item, SUCCESS
        // where it acts, and CONSUME from placing a block item.
        return level.useItemOn(player, InteractionHand.MAIN_HAND, new BlockHitResult(at, face, pos, false));
    }

    private InteractionResult use(ItemLike item, BlockPos pos) {
        // A new single-item stack on the north face; tests that check the count afterwards keep
        // their own stack and use the overload above.
        return use(new ItemStack(item), pos, Direction.NORTH);
    }

    /** Places the item on the top of the block under pos. */
    private InteractionResult place(ItemStack stack, BlockPos pos) {
        // Clicks the top face of the block below, so the new block lands at pos itself.
        return use(stack, pos.m_7495_(), Direction.UP);
    }

    private InteractionResult place(ItemLike item, BlockPos pos) {
        return place(new ItemStack(item), pos);
    }

    private BlockState at(BlockPos pos) {
        return level.m_8055_(pos);
    }

    /** The value of the state's property of that name. */
    private static Object prop(BlockState state, String name) {
        // Finds the property by its m_61708_ name; orElseThrow fails the test with
        // NoSuchElementException when the state has no property of that name.
        return state.m_61148_().entrySet().stream().filter(e -> e.getKey().m_61708_().equals(name)).findFirst().orElseThrow().getValue();
    }

    /** The players' clients were sent the state that each position now has. */
    private void assertClientsSee(BlockPos... positions) {
        for (BlockPos pos : positions) {
            // Fails for any position whose last state sent to clients differs from its current
            // state, such as a change made without notifying them.
            assertEquals(at(pos), level.sentToClients.get(pos), pos.toString());
        }
    }

    /** What the blocks handed the player (dropped at the player as item entities). */
    private List<Item> given() {
        // Every ItemEntity in the level, in the order level.entities holds them, so assertions on
        // given() also check the order items appeared.
        return level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_().m_41720_()).toList();
    }

    @Test
    void emptyFlasksFaceAwayFromThePlayerAreWaterloggedInWaterAndTakeOnlyPetriAgar() {
        BlockPos flask = floor(0);
        // Placing answers CONSUME, and the flask faces east, away from the player looking west.
        assertEquals(InteractionResult.CONSUME, place(BlockInit.FLASK_GLASS.get(), flask));
        assertEquals("Block{epidemics:flask_glass}[facing=east,waterlogged=false]", at(flask).toString());

        BlockPos tall = floor(2);
        // Water put there first makes the tall flask waterlogged as it is placed.
        level.m_7731_(tall, Blocks.f_49990_.m_49966_(), 3);
        place(BlockInit.FLASK_GLASS_TALL.get(), tall);
        assertEquals("Block{epidemics:flask_glass_tall}[facing=east,waterlogged=true]", at(tall).toString());
        // Setting stone beside the flask is a neighbour change, after which a water tick must be
        // scheduled at the flask.
        level.m_7731_(tall.m_142126_(), Blocks.f_50069_.m_49966_(), 3);
        assertTrue(level.hasScheduledFluidTick(tall, Fluids.f_76193_), "a neighbour change lets the water flow");

        ItemStack agar = new ItemStack(ItemInit.PETRI_AGAR.get());
        // The agar gets SUCCESS and the glowstone gets PASS, yet the count check below shows each
        // stack still holds one item and the tall flask is unchanged.
        assertEquals(InteractionResult.SUCCESS, use(agar, flask, Direction.NORTH));
        ItemStack glowstone = new ItemStack(Items.f_42525_);
        assertEquals(InteractionResult.PASS, use(glowstone, tall, Direction.NORTH));
        assertEquals(List.of(1, 1), List.of(agar.m_41613_(), glowstone.m_41613_()));
        assertEquals("Block{epidemics:flask_glass_tall}[facing=east,waterlogged=true]", at(tall).toString());
    }

    @Test
    void filledFlasksFillASyringeOrABandageAndLeaveAnEmptyOldFlask() {
        BlockPos prontosil = floor(0);
        place(BlockInit.FLASK_PRONTOSIL.get(), prontosil);
        ItemStack bandage = new ItemStack(ItemInit.BANDAGE.get());
        // The flasks differ in which item they serve: prontosil goes to a syringe and
        // sulfanilamide to a bandage, and the wrong item gets PASS with nothing used.
        assertEquals(InteractionResult.PASS, use(bandage, prontosil, Direction.NORTH), "prontosil is drawn by syringe");
        assertEquals(1, bandage.m_41613_());
        ItemStack syringe = new ItemStack(ItemInit.SYRINGE.get());
        // The accepted syringe stack is emptied, the block becomes flask_glass_old and keeps
        // facing east, and the filled syringe is dropped.
        assertEquals(InteractionResult.SUCCESS, use(syringe, prontosil, Direction.NORTH));
        assertTrue(syringe.m_41619_());
        assertEquals("Block{epidemics:flask_glass_old}[facing=east,waterlogged=false]", at(prontosil).toString());

        BlockPos sulfanilamide = floor(2);
        place(BlockInit.FLASK_SULFANILAMIDE.get(), sulfanilamide);
        assertEquals(InteractionResult.PASS, use(ItemInit.SYRINGE.get(), sulfanilamide), "sulfanilamide goes on bandages");
        assertSame(BlockInit.FLASK_SULFANILAMIDE.get(), at(sulfanilamide).m_60734_());
        assertEquals(InteractionResult.SUCCESS, use(ItemInit.BANDAGE.get(), sulfanilamide));
        assertSame(BlockInit.FLASK_GLASS_OLD.get(), at(sulfanilamide).m_60734_());

        BlockPos wet = floor(4);
        level.m_7731_(wet, Blocks.f_49990_.m_49966_(), 3);
        place(BlockInit.FLASK_PRONTOSIL.get(), wet);
        // An empty glass flask on a filled one takes the whole block as an item; the old flask
        // left behind keeps waterlogged=true.
        assertEquals(InteractionResult.SUCCESS, use(BlockInit.FLASK_GLASS.get(), wet), "an empty flask takes the whole filled flask");
        assertEquals("Block{epidemics:flask_glass_old}[facing=east,waterlogged=true]", at(wet).toString());
        // Drops come in the order of the three successful uses: filled syringe, filled bandage,
        // prontosil flask item.
        assertEquals(List.of(ItemInit.SYRINGE_PRONTOSIL.get(), ItemInit.BANDAGE_SULFANILAMIDE.get(), BlockInit.FLASK_PRONTOSIL.get().m_5456_()), given());
    }

    @Test
    void labTablesJoinTheTableBesideThemAndLetGoWhenItIsBroken() {
        BlockPos first = floor(0);
        BlockPos second = floor(1);
        place(BlockInit.LAB_TABLE.get(), first);
        place(BlockInit.LAB_TABLE.get(), second);
        // The table at x 1 links west and the one at x 0 links east, so each points at the other.
        assertEquals("Block{epidemics:lab_table}[east=false,south=false,west=true,north=false,waterlogged=false]", at(second).toString());
        assertEquals("Block{epidemics:lab_table}[east=true,south=false,west=false,north=false,waterlogged=false]", at(first).toString());
        // Breaking the second table clears the first one's east link.
        level.destroyBlockByPlayer(player, second);
        assertEquals(false, prop(at(first), "east"));
    }

    @Test
    void aPlacedWaterFlaskIsDrunkFromUntilEmptyAndBrokenGivesTheEmptyFlask() {
        // The other flask test switches the client's mode and restores survival, so this sets it
        // explicitly.
        Minecraft.m_91087_().f_91072_.setLocalMode(GameType.SURVIVAL);
        BlockPos pos = floor(0);
        ItemStack flask = new ItemStack(ItemInit.WOVEN_FLASK_WATER.get());
        // A damage of 3 on the item becomes leval=3 on the placed block.
        flask.m_41721_(3); // 2 of its 5 sips left
        place(flask, pos);
        assertTrue(flask.m_41619_());
        assertEquals("Block{epidemics:woven_flask_block}[liquid=1,leval=3,waterlogged=false]", at(pos).toString());

        int hydration = VitalStats.getHydration(player);
        for (int sip = 0; sip < 3; sip++) {
            // Uses the f_41583_ stack each time. Worked: leval goes 3 to 4 to 5, adding 2
            // hydration per sip, and the third use finds liquid=0 at leval 5, still answers
            // SUCCESS, but adds nothing.
            assertEquals(InteractionResult.SUCCESS, use(ItemStack.f_41583_, pos, Direction.UP));
        }
        assertEquals(hydration + 2 * 2, VitalStats.getHydration(player), "two sips of 2 each, the third finds it empty");
        assertEquals("Block{epidemics:woven_flask_block}[liquid=0,leval=5,waterlogged=false]", at(pos).toString());

        // The broken empty block gives back a plain woven flask and leaves air.
        level.destroyBlockByPlayer(player, pos);
        assertTrue(at(pos).m_60795_());
        assertEquals(List.of(ItemInit.WOVEN_FLASK.get()), given());
    }

    @Test
    void aSurvivalPlayerDrinkingFromAPlacedFlaskIsHydratedWhileTheClientIsInCreativeAndClientsSeeTheFlaskLevel() {
        BlockPos pos = floor(0);
        place(ItemInit.WOVEN_FLASK_WATER.get(), pos);
        int hydration = VitalStats.getHydration(player);
        // The try/finally restores survival even if the use throws, so later tests do not run in
        // creative. Hydration still rises by 2, so the client's mode does not stop the server
        // player from drinking.
        Minecraft.m_91087_().f_91072_.setLocalMode(GameType.CREATIVE);
        try {
            use(ItemStack.f_41583_, pos, Direction.UP);
        } finally {
            Minecraft.m_91087_().f_91072_.setLocalMode(GameType.SURVIVAL);
        }
        assertEquals(hydration + 2, VitalStats.getHydration(player));
        assertClientsSee(pos);
    }

    @Test
    void aPlacedWaterFlaskFillsAnEmptyOneAndFallsWhenItsFloorGoes() {
        BlockPos pos = floor(0);
        place(ItemInit.CLAY_FLASK_WATER.get(), pos);
        ItemStack empty = new ItemStack(ItemInit.CLAY_FLASK.get());
        // Filling the empty clay flask uses it up and raises the block's leval from its placed
        // value to 1.
        use(empty, pos, Direction.UP);
        assertTrue(empty.m_41619_());
        assertEquals(1, prop(at(pos), "leval"));

        // Taking away the stone below drops the flask: two filled clay flasks come out. The first,
        // from the fill, has damage 6. The second, from the fallen block, has damage 1, carried
        // over from leval 1.
        level.m_7731_(pos.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
        assertTrue(at(pos).m_60795_());
        List<ItemStack> stacks = level.entities.stream().filter(e -> e instanceof ItemEntity).map(e -> ((ItemEntity) e).m_32055_()).toList();
        assertEquals(List.of(ItemInit.CLAY_FLASK_WATER.get(), ItemInit.CLAY_FLASK_WATER.get()), stacks.stream().map(ItemStack::m_41720_).toList());
        assertEquals(6, stacks.get(0).m_41773_(), "the filled flask holds one sip of 7");
        assertEquals(1, stacks.get(1).m_41773_(), "the fallen one keeps the 6 sips left in it");
    }

    @Test
    void theWaterDispenserPoursColdThenHotCupsFromTheFlaskOnItUntilItIsEmpty() {
        BlockPos dispenser = floor(0);
        place(BlockInit.WATER_DISPENSER.get(), dispenser);
        ItemStack cup = new ItemStack(ItemInit.PAPER_FLASK.get());
        assertEquals(InteractionResult.PASS, use(cup, dispenser, Direction.NORTH), "no flask on top");
        assertEquals(1, cup.m_41613_());

        ItemStack water = new ItemStack(ItemInit.FIVE_GALLON_FLASK_WATER.get());
        // Damage 497 on the five-gallon flask leaves two cups. Worked: each cup adds one, 497 to
        // 498 to 499, and at 499 the placed flask shows liquid=0 and the dispenser refuses.
        water.m_41721_(497);
        place(water, dispenser.m_7494_());
        assertEquals(InteractionResult.SUCCESS, use(ItemInit.PAPER_FLASK.get(), dispenser));
        // Glowstone sets hot=true, so the first cup comes out cold and the second hot, in that
        // order in given().
        assertEquals(InteractionResult.SUCCESS, use(Items.f_42525_, dispenser));
        assertEquals("Block{epidemics:water_dispenser}[facing=east,waterlogged=false,hot=true]", at(dispenser).toString());
        assertEquals(InteractionResult.SUCCESS, use(ItemInit.PAPER_FLASK.get(), dispenser));
        assertEquals("Block{epidemics:five_gallon_flask_block}[liquid=0,leval=499,waterlogged=false]", at(dispenser.m_7494_()).toString());
        assertEquals(InteractionResult.PASS, use(cup, dispenser, Direction.NORTH), "the flask is empty");
        assertEquals(List.of(ItemInit.PAPER_FLASK_COLD.get(), ItemInit.PAPER_FLASK_HOT.get()), given());
    }

    @Test
    void theVaccineCoolerKeepsOneKindHandsItBackBySyringeOrVialAndForgetsItWhenEmpty() {
        BlockPos cooler = floor(0);
        place(BlockInit.VACCINE_COOLER.get(), cooler);
        // One flu syringe then one flu vial leave vaccine=2 and volume=5; a cold vaccine is then
        // refused and keeps its count.
        use(ItemInit.VACCINE_FLU.get(), cooler);
        use(ItemInit.VACCINE_VIAL_FLU.get(), cooler);
        assertEquals(List.of(2, 5), List.of(prop(at(cooler), "vaccine"), prop(at(cooler), "volume")));
        ItemStack cold = new ItemStack(ItemInit.VACCINE_COLD.get());
        assertEquals(InteractionResult.PASS, use(cold, cooler, Direction.NORTH), "a flu cooler takes no cold vaccine");
        assertEquals(1, cold.m_41613_());
        assertEquals(5, prop(at(cooler), "volume"));

        // An empty vial then a syringe draw the volume down to 0. Once empty, vaccine returns to 0
        // and a further syringe is refused, and the drops are a flu vial then a flu syringe.
        use(ItemInit.VACCINE_VIAL.get(), cooler);
        ItemStack syringe = new ItemStack(ItemInit.SYRINGE.get());
        use(syringe, cooler, Direction.NORTH);
        assertTrue(syringe.m_41619_());
        assertEquals(List.of(0, 0), List.of(prop(at(cooler), "vaccine"), prop(at(cooler), "volume")), "emptied, it forgets the kind");
        ItemStack another = new ItemStack(ItemInit.SYRINGE.get());
        use(another, cooler, Direction.NORTH);
        assertEquals(1, another.m_41613_(), "an empty cooler takes nothing");
        assertEquals(List.of(ItemInit.VACCINE_VIAL_FLU.get(), ItemInit.VACCINE_FLU.get()), given());
    }

    @Test
    void clientsSeeFlasksEmptiedAndPlacedLabTablesJoinACoolerFilledAndTheWaterDispenserPour() {
        // Each step below changes a block through placement or use. The final check covers all six
        // positions, including the flask on top of the dispenser that the pour changed.
        BlockPos flask = floor(0);
        place(BlockInit.FLASK_PRONTOSIL.get(), flask);
        use(ItemInit.SYRINGE.get(), flask);
        BlockPos table = floor(2);
        place(BlockInit.LAB_TABLE.get(), table);
        place(BlockInit.LAB_TABLE.get(), floor(3));
        BlockPos cooler = floor(5);
        place(BlockInit.VACCINE_COOLER.get(), cooler);
        use(ItemInit.VACCINE_COLD.get(), cooler);
        BlockPos dispenser = floor(7);
        place(BlockInit.WATER_DISPENSER.get(), dispenser);
        place(ItemInit.FIVE_GALLON_FLASK_WATER.get(), dispenser.m_7494_());
        use(ItemInit.PAPER_FLASK.get(), dispenser);
        use(Items.f_42525_, dispenser);
        BlockPos empty = floor(9);
        place(ItemInit.METAL_FLASK.get(), empty);
        assertClientsSee(flask, table, cooler, dispenser, dispenser.m_7494_(), empty);
    }

    /** An incubator placed and given petri agar, then the culture: its position. */
    private BlockPos inoculated(int x, Item culture) {
        // Places the incubator, then uses petri agar and then the culture on it, the order the
        // incubator test below requires.
        BlockPos pos = floor(x);
        place(BlockInit.INCUBATOR.get(), pos);
        use(ItemInit.PETRI_AGAR.get(), pos);
        use(culture, pos);
        return pos;
    }

    @Test
    void theIncubatorTakesAPetriDishThenAFluCultureAndGivesFluVaccinesUntilTheCultureIsUsedUp() {
        BlockPos pos = floor(0);
        place(BlockInit.INCUBATOR.get(), pos);
        ItemStack virus = new ItemStack(ItemInit.VIRUS1.get());
        // A culture before any petri dish answers PASS and leaves the plain incubator unchanged.
        assertEquals(InteractionResult.PASS, use(virus, pos, Direction.NORTH), "no petri dish yet");
        assertEquals("Block{epidemics:incubator}[facing=east,waterlogged=false]", at(pos).toString());
        assertEquals(InteractionResult.SUCCESS, use(ItemInit.PETRI_AGAR.get(), pos));
        // The assertions pin the facings as they are: incubator_petri shows north here, while
        // incubator_active below shows east.
        assertEquals("Block{epidemics:incubator_petri}[facing=north,waterlogged=false]", at(pos).toString());

        assertEquals(InteractionResult.SUCCESS, use(virus, pos, Direction.UP));
        assertTrue(virus.m_41619_());
        // One VIRUS1 culture starts the block at culture=1, agar=8, type=1 with an
        // IncubatorBlockEntity, and one AGAR item then raises agar to 9.
        assertEquals("Block{epidemics:incubator_active}[facing=east,waterlogged=false,culture=1,agar=8,type=1]", at(pos).toString());
        assertTrue(level.m_7702_(pos) instanceof IncubatorBlockEntity);
        use(ItemInit.AGAR.get(), pos);
        assertEquals(9, prop(at(pos), "agar"));

        ItemStack vial = new ItemStack(ItemInit.VACCINE_VIAL.get());
        use(vial, pos, Direction.NORTH);
        // At culture 1 a vial is refused but a syringe takes it to 0 and gives one flu vaccine.
        // The block only turns back into incubator_petri, without a block entity, after the next
        // level tick.
        assertEquals(1, vial.m_41613_(), "a vial needs a culture of 4");
        use(ItemInit.SYRINGE.get(), pos);
        assertEquals(List.of(ItemInit.VACCINE_FLU.get()), given());
        assertEquals(0, prop(at(pos), "culture"));
        level.tick();
        assertEquals("Block{epidemics:incubator_petri}[facing=east,waterlogged=false]", at(pos).toString());
        assertNull(level.m_7702_(pos));
    }

    @Test
    void eachCultureGrowsTheVaccineOfItsDisease() {
        // Cultures and vaccines pair up by position: BACTERIA1 gives cold, VIRUS1 flu, BACTERIA2
        // strep and VIRUS2 covid. The incubators sit at x 0, 2, 4 and 6, so none is beside
        // another.
        List<Item> cultures = List.of(ItemInit.BACTERIA1.get(), ItemInit.VIRUS1.get(), ItemInit.BACTERIA2.get(), ItemInit.VIRUS2.get());
        for (int i = 0; i < cultures.size(); i++) {
            use(ItemInit.SYRINGE.get(), inoculated(2 * i, cultures.get(i)));
        }
        assertEquals(List.of(ItemInit.VACCINE_COLD.get(), ItemInit.VACCINE_FLU.get(), ItemInit.VACCINE_STREP.get(), ItemInit.VACCINE_COVID.get()), given());
    }

    @Test
    void anIncubatorLeftAloneGrowsItsCultureUntilTheAgarRunsOut() {
        BlockPos pos = inoculated(0, ItemInit.BACTERIA2.get());
        int maxCulture = 1;
        // The 400000 bound only stops a block that never leaves INCUBATOR_ACTIVE. The culture is
        // read before each tick, so maxCulture records growth seen before the block changed, and
        // the end state is a plain incubator facing north.
        for (int tick = 0; tick < 400_000 && at(pos).m_60734_() == BlockInit.INCUBATOR_ACTIVE.get(); tick++) {
            maxCulture = Math.max(maxCulture, (Integer) prop(at(pos), "culture"));
            level.tick();
        }
        assertEquals("Block{epidemics:incubator}[facing=north,waterlogged=false]", at(pos).toString());
        assertTrue(maxCulture > 1, "the culture grew before the agar ran out");
    }

    @Test
    void clientsSeeTheIncubatorTakeAgarAndItsCultureGrow() {
        BlockPos pos = inoculated(0, ItemInit.VIRUS1.get());
        use(ItemInit.AGAR.get(), pos);
        assertClientsSee(pos);
        BlockState fed = at(pos);
        // States are compared with ==, so the loop ends at the first tick that swaps in a
        // different state object, or after 100000 ticks.
        for (int tick = 0; tick < 100_000 && at(pos) == fed; tick++) {
            level.tick();
        }
        assertNotEquals(fed, at(pos));
        assertClientsSee(pos);
    }

    @Test
    void clientsSeeTheCeilingLightDimmedAndFlickering() {
        BlockPos pos = floor(0);
        // Glowstone lights the ceiling and redstone sets it flickering; clients are checked after
        // those uses and again after 20 ticks of flicker.
        place(BlockInit.STERILIZED_CEILING.get(), pos);
        use(Items.f_42525_, pos);
        use(Items.f_42451_, pos);
        assertClientsSee(pos);
        for (int tick = 0; tick < 20; tick++) {
            level.tick();
        }
        assertClientsSee(pos);
    }

    @Test
    void glowstoneLightsTheSterilizedCeilingAndRedstoneMakesTheLightFlicker() {
        BlockPos pos = floor(0);
        place(BlockInit.STERILIZED_CEILING.get(), pos);
        assertEquals("Block{epidemics:sterilized_ceiling}[facing=east]", at(pos).toString());
        ItemStack redstone = new ItemStack(Items.f_42451_);
        assertEquals(InteractionResult.PASS, use(redstone, pos, Direction.NORTH), "an unlit ceiling takes glowstone only");
        assertEquals(InteractionResult.SUCCESS, use(Items.f_42525_, pos));
        assertEquals("Block{epidemics:sterilized_ceiling_light}[facing=north,light_0_3=3]", at(pos).toString());
        // A lit ceiling at light_0_3=3 emits 15, and one redstone lowers it to 2 and is used up.
        assertEquals(15, at(pos).getLightEmission(level, pos));
        assertTrue(level.m_7702_(pos) instanceof SterilizedCeilingLightBlockEntity);

        use(redstone, pos, Direction.NORTH);
        assertTrue(redstone.m_41619_());
        assertEquals(2, prop(at(pos), "light_0_3"));
        // The sound count is taken after the redstone use, so the +1 counts only sounds played
        // during the 20 ticks.
        int sounds = level.sounds.size();
        for (int tick = 0; tick < 20; tick++) {
            level.tick();
        }
        assertTrue((Integer) prop(at(pos), "light_0_3") < 2, "after a second a flickering light dims (or goes out)");
        assertEquals(sounds + 1, level.sounds.size());

        use(Items.f_42413_, pos);
        // After the f_42413_ item is used, the emission is 1.
        assertEquals(1, at(pos).getLightEmission(level, pos));
    }

    @Test
    void redCoralDiesOutOfWaterAfterItsScheduledTickButLivesInOrBesideWater() {
        BlockPos dry = floor(0);
        BlockPos wet = floor(2);
        BlockPos beside = floor(4);
        level.m_7731_(wet, Blocks.f_49990_.m_49966_(), 3);
        level.m_7731_(beside.m_142126_(), Blocks.f_49990_.m_49966_(), 3);
        Block coral = BlockInit.RED_CORAL_BLOCK.get();
        for (BlockPos pos : List.of(dry, wet, beside)) {
            place(coral, pos);
        }
        // Only the dry coral has a tick scheduled; coral standing in water or next to placed water
        // schedules none.
        assertTrue(level.hasScheduledBlockTick(dry, coral));
        assertFalse(level.hasScheduledBlockTick(wet, coral) || level.hasScheduledBlockTick(beside, coral));
        for (int tick = 0; tick < 100; tick++) {
            level.tick();
        }
        // After 100 ticks only the dry one is dead, and it is not waterlogged. The coral placed in
        // water is waterlogged, while the one beside water stays alive without being waterlogged.
        assertEquals("Block{epidemics:dead_red_coral_block}[waterlogged=false]", at(dry).toString());
        assertEquals("Block{epidemics:red_coral_block}[waterlogged=true]", at(wet).toString());
        assertEquals("Block{epidemics:red_coral_block}[waterlogged=false]", at(beside).toString());

        // Removing the floor under a living coral removes the coral at once.
        level.m_7731_(beside.m_7495_(), Blocks.f_50016_.m_49966_(), 3);
        assertTrue(at(beside).m_60795_(), "coral needs a floor");
    }

    @Test
    void sterilizedBricksLiningFacesAwayFromThePlayerEvenWhenTheyLookDown() {
        // A pitch of 90 has the player look straight down while still facing west from faceWest.
        player.m_146926_(90.0F);
        BlockPos lining = floor(0);
        place(BlockInit.STERILIZED_BRICKS_LINING.get(), lining);
        assertEquals("Block{epidemics:sterilized_bricks_lining}[facing=east]", at(lining).toString());
        BlockPos flask = floor(2);
        place(BlockInit.FLASK_GLASS.get(), flask);
        assertEquals(Direction.NORTH, prop(at(flask), "facing"), "blocks facing the looking direction fall back to north");
    }
}
