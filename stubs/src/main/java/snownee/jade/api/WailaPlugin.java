// Jade stand-in.
package snownee.jade.api;

import java.lang.annotation.*;

@Retention(RetentionPolicy.RUNTIME)
public @interface WailaPlugin {
}
