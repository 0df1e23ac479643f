// Stand-in of GeckoLib 4: something animated with a GeckoLib model (animation draws nothing here).
package software.bernie.geckolib.core.animatable;

public interface GeoAnimatable {
}
