// TFC stand-in.
package net.dries007.tfc.common.blockentities;

public interface IHeatable {
    float getTemperature();
}
