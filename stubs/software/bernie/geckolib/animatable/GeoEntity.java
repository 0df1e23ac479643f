// Stand-in of GeckoLib 4: an entity animated with a GeckoLib model.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoEntity extends GeoAnimatable {
}
