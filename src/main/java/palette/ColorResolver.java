package palette;

import android.graphics.Color;
import android.text.TextUtils;

import java.util.Random;

/**
 * Turns a colour string into a colour int. Without one it picks one of the five-element colours
 * at random, so that rows without a colour of their own still differ.
 */
public class ColorResolver {
    private static final int[] PALETTE = {
            Color.parseColor("#45a045"), Color.parseColor("#bc1613"), Color.parseColor("#9c7b4e"),
            Color.parseColor("#de8d25"), Color.parseColor("#23549a")
    };
    private static final Random RANDOM = new Random();

    public static int resolveColor(String color) {
        if (!TextUtils.isEmpty(color)) {
            return Color.parseColor(color);
        }
        return PALETTE[RANDOM.nextInt(PALETTE.length)];
    }
}
