package adapters;

/** One calculator of the drawer screen's home grid: its index (the calculator it opens), title and image name. */
public class HomeItem {
    public final int index;
    public final String title;
    public final String imageName;

    public HomeItem(int index, String title, String imageName) {
        this.index = index;
        this.title = title;
        this.imageName = imageName;
    }
}
