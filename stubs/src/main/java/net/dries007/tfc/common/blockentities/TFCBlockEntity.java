// TFC stand-in.
package net.dries007.tfc.common.blockentities;

import net.minecraft.core.*;
import net.minecraft.world.level.block.entity.*;
import net.minecraft.world.level.block.state.*;

public abstract class TFCBlockEntity extends BlockEntity {
    protected TFCBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) { super(type, pos, state); }

    // The client view shares the server's block entities.
    public void markForSync() {
    }
}
