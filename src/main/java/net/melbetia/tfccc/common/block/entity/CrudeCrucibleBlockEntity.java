/*
 * Block entity that holds at most one fired vessel plus its own temperature, which it feeds into
 * that vessel's heat. Each server tick first runs calendar catch-up, then counts down a short
 * hold, cools the block's temperature toward zero once the hold is over, and passes the result to
 * the vessel through TFC's heat capability. setTemperature sets the value and restarts the hold,
 * so repeated calls keep the heat steady. The stack, temperature, calendar tick and hold counter
 * all round-trip through NBT.
 */
package net.melbetia.tfccc.common.block.entity;

import net.dries007.tfc.common.blockentities.IHeatable;
import net.dries007.tfc.common.blockentities.TFCBlockEntity;
import net.dries007.tfc.common.component.heat.HeatCapability;
import net.dries007.tfc.common.component.heat.IHeat;
import net.dries007.tfc.common.component.heat.IHeatConsumer;
import net.dries007.tfc.util.calendar.ICalendarTickable;
import net.minecraft.core.BlockPos;
import net.minecraft.core.HolderLookup;
import net.minecraft.nbt.CompoundTag;
import net.minecraft.resources.ResourceLocation;
import net.minecraft.tags.ItemTags;
import net.minecraft.world.item.ItemStack;
import net.minecraft.world.level.Level;
import net.minecraft.world.level.block.entity.BlockEntityType;
import net.minecraft.world.level.block.state.BlockState;
import net.melbetia.tfccc.common.registry.BlockEntities;

import org.jetbrains.annotations.NotNull;

public class CrudeCrucibleBlockEntity extends TFCBlockEntity implements IHeatable, IHeatConsumer, ICalendarTickable {
    private ItemStack stack = ItemStack.EMPTY;
    private float temperature = 0;
    /**
     * Last calendar tick seen, read and written through the getter and setter at the bottom for
     * ICalendarTickable; it is stored as a long but starts at the int minimum.
     */
    private long lastCalendarUpdateTick = Integer.MIN_VALUE;

    /**
     * Ticks left before cooling resumes; setTemperature sets it to 5 and serverTick lowers it by
     * one per tick, never below 0.
     */
    private int targetTemperatureStabilityTicks;

    public CrudeCrucibleBlockEntity(BlockPos pos, BlockState state) {
        this(BlockEntities.CRUDE_CRUCIBLE.get(), pos, state);
    }

    protected CrudeCrucibleBlockEntity(BlockEntityType<?> type, BlockPos pos, BlockState state) {
        super(type, pos, state);
    }

    public static void serverTick(Level level, BlockPos pos, BlockState state, CrudeCrucibleBlockEntity crudeCrucible) {
        crudeCrucible.checkForCalendarUpdate();

        // Example: after setTemperature the counter goes 5 to 4 on the first tick and reaches 0 on
        // the fifth, and cooling starts in that same fifth tick.
        if (crudeCrucible.targetTemperatureStabilityTicks > 0) {
            --crudeCrucible.targetTemperatureStabilityTicks;
        }

        // Cooling is skipped at or below 0 and during the hold.
        if (crudeCrucible.temperature > 0 && crudeCrucible.targetTemperatureStabilityTicks == 0) {
            crudeCrucible.temperature = HeatCapability.adjustTempTowards(crudeCrucible.temperature, 0);
        }

        // Only a stack with a heat capability is warmed, using this block's temperature and an
        // intensity of 6f; the block is then marked for sync on every such tick.
        IHeat heat = HeatCapability.get(crudeCrucible.getStack());
        if (heat != null) {
            HeatCapability.addTemp(heat, crudeCrucible.temperature, 6f);
            crudeCrucible.markForSync();
        }
    }

    @Override
    public void saveAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider provider) {
        super.saveAdditional(tag, provider);
        // An empty stack writes no item key; on load, getCompound yields an empty tag for the
        // missing key and parseOptional turns it back into an empty stack.
        if (!stack.isEmpty())
            tag.put("item", stack.save(provider));
        tag.putFloat("temperature", temperature);
        tag.putLong("lastCalendarUpdateTick", lastCalendarUpdateTick);
        tag.putInt("targetTemperatureStabilityTicks", targetTemperatureStabilityTicks);
    }

    @Override
    public void loadAdditional(@NotNull CompoundTag tag, HolderLookup.@NotNull Provider provider) {
        super.loadAdditional(tag, provider);
        stack = ItemStack.parseOptional(provider, tag.getCompound("item"));
        temperature = tag.getFloat("temperature");
        lastCalendarUpdateTick = tag.getLong("lastCalendarUpdateTick");
        targetTemperatureStabilityTicks = tag.getInt("targetTemperatureStabilityTicks");
    }

    /**
     * A stack qualifies only if it carries the tfc:fired_vessels item tag; the tag key is rebuilt
     * on every call.
     */
    public static boolean isAllowItem(ItemStack stack) {
        return stack.is(ItemTags.create(ResourceLocation.fromNamespaceAndPath("tfc", "fired_vessels")));
    }

    public void setStack(ItemStack stack) {
        if (isAllowItem(stack)) {
            // Keeps a one-item copy so the caller's stack keeps its count, and anything outside
            // the tag clears the slot.
            this.stack = stack.copyWithCount(1);
        } else {
            this.stack = ItemStack.EMPTY;
        }
    }

    public ItemStack getStack() {
        return stack;
    }

    /**
     * Reports the held vessel's heat, not the block's own temperature, and returns 0 when the
     * stack has no heat capability.
     */
    public float getVesselTemperature() {
        IHeat heat = HeatCapability.get(stack);
        if (heat != null) {
            return heat.getTemperature();
        }
        return 0;
    }

    public float getTemperature() {
        return temperature;
    }

    /**
     * The reset of the hold to 5 ticks is what stops serverTick from cooling a value that is
     * refreshed every few ticks.
     */
    public void setTemperature(float value) {
        this.temperature = value;
        this.targetTemperatureStabilityTicks = 5;
        markForSync();
    }

    @Override
    public void onCalendarUpdate(long ticks) {
        assert this.level != null;
        // Applies all skipped ticks in one cooling step toward 0, without checking the stability
        // hold.
        this.temperature = HeatCapability.adjustTempTowards(temperature, 0, ticks);
    }

    @Override
    public long getLastCalendarUpdateTick() {
        return lastCalendarUpdateTick;
    }

    @Override
    public void setLastCalendarUpdateTick(long ticks) {
        lastCalendarUpdateTick = ticks;
    }
}
