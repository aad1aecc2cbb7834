// Stand-in for Forge 39: marks a one-argument method as an event listener for the bus it is registered on.
package net.minecraftforge.eventbus.api;

import java.lang.annotation.ElementType;
import java.lang.annotation.Retention;
import java.lang.annotation.RetentionPolicy;
import java.lang.annotation.Target;

@Retention(RetentionPolicy.RUNTIME)
@Target(ElementType.METHOD)
public @interface SubscribeEvent {
    /**
     * Forge also has receiveCanceled().
     */
    EventPriority priority() default EventPriority.NORMAL;
}
