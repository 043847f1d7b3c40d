package uni.UNIDF2211E.data.entities;

import androidx.annotation.NonNull;
import androidx.room.Entity;
import androidx.room.PrimaryKey;

/**
 * A book on the forbidden list that the start fetches; search leaves books of this name out.
 */
@Entity(tableName = "bookHidden")
public class BookHidden {
    @PrimaryKey
    @NonNull
    public String name = "";
    public String author = "";

    public BookHidden() {
    }

    public BookHidden(@NonNull String name, String author) {
        this.name = name;
        this.author = author;
    }
}
