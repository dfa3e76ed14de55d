/**
 * Fixed point math with 16 fractional bits.
 */
public class F{

	public static final int ONE=65536;

	// n como punto fijo
	public static int fI(int n) {
		return n*ONE;
	}

	// whole plus the decimal fraction that digits writes: fI(3,14159) is 3.14159
	public static int fI(int whole, int digits) {
		long scale=1;
		while(scale<=digits) scale*=10;
		return whole*ONE + (int)(((long)digits*ONE)/scale);
	}

	// parte entera
	public static int tI(int f) {
		return f>>16;
	}

	public static int M(int a, int b) {
		return (int)(((long)a*b)>>16);
	}

	public static int D(int a, int b) {
		return (int)((((long)a)<<16)/b);
	}

	// seno y coseno de r en radianes
	public static int s(int r) {
		return (int)(Math.sin((double)r/ONE)*ONE);
	}

	public static int C(int r) {
		return (int)(Math.cos((double)r/ONE)*ONE);
	}

}
