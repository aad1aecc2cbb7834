// Stand-in for Forge 39: base of all events.
package net.minecraftforge.eventbus.api;

public class Event {
    private boolean isCanceled = false;

    public Event() {
    }

    public boolean isCanceled() {
        return isCanceled;
    }
}
