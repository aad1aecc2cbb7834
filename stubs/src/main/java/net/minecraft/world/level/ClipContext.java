// Stand-in for Minecraft 1.18.1: a ray to clip through the level, with which block shapes and fluids it stops at.
package net.minecraft.world.level;

import javax.annotation.Nullable;
import net.minecraft.core.BlockPos;
import net.minecraft.world.entity.Entity;
import net.minecraft.world.level.block.state.BlockState;
import net.minecraft.world.level.material.FluidState;
import net.minecraft.world.phys.Vec3;
import net.minecraft.world.phys.shapes.CollisionContext;
import net.minecraft.world.phys.shapes.Shapes;
import net.minecraft.world.phys.shapes.VoxelShape;

public class ClipContext {
    private final Vec3 from;
    private final Vec3 to;
    private final ClipContext.Block block;
    private final ClipContext.Fluid fluid;
    private final CollisionContext collisionContext;

    /** The entity's own collision context is not simulated: shapes are asked with the empty context. */
    public ClipContext(Vec3 from, Vec3 to, ClipContext.Block block, ClipContext.Fluid fluid, @Nullable Entity entity) {
        this.from = from;
        this.to = to;
        this.block = block;
        this.fluid = fluid;
        this.collisionContext = CollisionContext.m_82749_();
    }

    /** getTo */
    public Vec3 m_45702_() {
        return this.to;
    }

    /** getFrom */
    public Vec3 m_45693_() {
        return this.from;
    }

    /** getBlockShape */
    public VoxelShape m_45694_(BlockState state, BlockGetter level, BlockPos pos) {
        return switch (this.block) {
            // VISUAL takes the collision shape here; the game asks the state's visual shape for
            // it.
            case COLLIDER, VISUAL -> state.m_60742_(level, pos, this.collisionContext);
            case OUTLINE -> state.m_60651_(level, pos, this.collisionContext);
        };
    }

    /** getFluidShape: the fluid's surface box when this context picks that fluid, else nothing */
    public VoxelShape m_45698_(FluidState state, BlockGetter level, BlockPos pos) {
        if (!this.fluid.m_45732_(state)) {
            return Shapes.m_83040_();
        }
        float height = state.m_76152_().m_6212_(level.m_6425_(pos.m_7494_()).m_76152_()) ? 1.0F : state.m_76182_();
        return Shapes.m_83048_(0.0D, 0.0D, 0.0D, 1.0D, height, 1.0D);
    }

    public enum Block {
        COLLIDER,
        OUTLINE,
        VISUAL
    }

    public enum Fluid {
        NONE,
        SOURCE_ONLY,
        ANY;

        /** canPick */
        public boolean m_45732_(FluidState state) {
            return switch (this) {
                case NONE -> false;
                case SOURCE_ONLY -> state.m_76170_();
                case ANY -> !state.m_76178_();
            };
        }
    }
}
