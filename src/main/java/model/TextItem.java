package model;

/** A TextItem row: a quote of a category; starred is its is_favourite column. */
public final class TextItem {
    public int id;
    public String text;
    public String author;
    public String translation;
    public String category;
    public boolean starred;

    public TextItem(String author, String text, String translation, String category) {
        this.author = author;
        this.text = text;
        this.translation = translation;
        this.category = category;
    }
}
