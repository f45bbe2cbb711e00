// Stand-in for Rajawali's Number3D: only its Axis names are used.
package rajawali.math;

public class Number3D {
	public enum Axis {
		X, Y, Z
	}
}
