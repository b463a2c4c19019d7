package model;

/**
 * One sign of the zodiac carousel: its picture, its name and its place in the list of twelve.
 */
public class ZodiacItem {
    private final int icon;
    private final String name;
    private final int index;

    public ZodiacItem(int icon, String name, int index) {
        this.icon = icon;
        this.name = name;
        this.index = index;
    }

    public int getIcon() {
        return icon;
    }

    public String getName() {
        return name;
    }
}
