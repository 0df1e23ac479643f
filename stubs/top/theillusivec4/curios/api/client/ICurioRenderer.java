// Stand-in of Curios: draws a worn curio (draws nothing here).
package top.theillusivec4.curios.api.client;

public interface ICurioRenderer {
}
