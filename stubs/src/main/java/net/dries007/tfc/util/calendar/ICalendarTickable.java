// TFC stand-in.
package net.dries007.tfc.util.calendar;

public interface ICalendarTickable {
    void onCalendarUpdate(long ticks);

    long getLastCalendarUpdateTick();

    void setLastCalendarUpdateTick(long tick);

    default void checkForCalendarUpdate() {
        long passed = Calendars.serverTick - getLastCalendarUpdateTick();
        if (passed > 1) onCalendarUpdate(passed - 1);
        setLastCalendarUpdateTick(Calendars.serverTick);
    }
}
