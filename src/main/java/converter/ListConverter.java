/*
 * Converts a list to JSON and back with a new Gson each call; toList uses a TypeToken so elements
 * come back as UserStatus rather than the maps Gson builds for a raw List.
 */
package converter;

import app.model.UserStatus;

import com.google.gson.Gson;
import com.google.gson.reflect.TypeToken;

import java.util.List;

/**
 * Stores a status's UserStatus list in one TEXT column as JSON.
 */
public final class ListConverter {

    public static String fromList(List list) {
        return new Gson().toJson(list);
    }

    public static List toList(String json) {
        return new Gson().fromJson(json, new TypeToken<List<UserStatus>>() {}.getType());
    }
}
