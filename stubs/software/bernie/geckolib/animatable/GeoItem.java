// Stand-in of GeckoLib 4: an item animated with a GeckoLib model.
package software.bernie.geckolib.animatable;

import software.bernie.geckolib.core.animatable.GeoAnimatable;

public interface GeoItem extends GeoAnimatable {
}
