package models;

/** One tile of the home grid: the calculator's id (its position in the grid's arrays), title and description. */
public class CategoryItem {
    /** Which calculator the tile opens (ActionClickListener 15): 0 BMI ... 11 waist-hip ratio. */
    public int id;
    public String title;
    public String description;
}
