// Stand-in for Rajawali's SimpleMaterial: the app only declares a field of this type.
package rajawali.materials;

public class SimpleMaterial {
}
