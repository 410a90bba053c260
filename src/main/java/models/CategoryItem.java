package models;

/** One tile of the home grid: the calculator's index (its position in the grid's arrays), title and description. */
public class CategoryItem {
    /** Which calculator the tile opens (ActionClickListener 15): 0 BMI ... 11 waist-hip ratio. */
    public int index;
    public String title;
    public String description;

    /** The same field, as ActionClickListener 15 reads it (items[position].id). */
    public int getId() {
        return index;
    }
}
