package model;

/** A CategoryItem row: a category's name, background colour and icon path. */
public final class Category {
    public String name;
    public String backgroundColor;
    public String iconPath;

    public Category(String name, String backgroundColor, String iconPath) {
        this.name = name;
        this.backgroundColor = backgroundColor;
        this.iconPath = iconPath;
    }
}
