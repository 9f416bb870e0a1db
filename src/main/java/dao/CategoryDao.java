package dao;

import C0.q_2;

/** The CategoryItem table's access; its live query is built on database's tracker. */
public final class CategoryDao {
    public final q_2 database;

    public CategoryDao(q_2 database) {
        this.database = database;
    }
}
