package com.common.db;

import android.content.Context;

import com.common.bean.Animal;
import com.common.util.FileUtils;
import com.google.gson.JsonElement;
import com.google.gson.JsonObject;
import com.google.gson.JsonParser;

import java.nio.charset.StandardCharsets;
import java.util.ArrayList;
import java.util.List;

/**
 * The zodiac fortunes, read from the unpacked file: for each animal (by pinyin) a fortune for
 * today, this week, this month and this year, each a Zodiac as JSON.
 */
public class AnimalAppDb {

    private static AnimalAppDb instance;

    private final AnimalsDao animalsDao = new AnimalsDao();

    private AnimalAppDb(Context context) {
        String path = FileUtils.pack(context, FileUtils.ANIMAL_DB);
        String text = new String(FileUtils.getBytesFromFile(path), StandardCharsets.UTF_8);
        for (JsonElement element : JsonParser.parseString(text).getAsJsonArray()) {
            JsonObject row = element.getAsJsonObject();
            animalsDao.rows.add(new Animal(row.get("type").getAsInt(), row.get("name").getAsString(),
                    row.get("cotennt").toString()));
        }
    }

    public static synchronized AnimalAppDb getInstance(Context context) {
        if (instance == null) {
            instance = new AnimalAppDb(context.getApplicationContext());
        }
        return instance;
    }

    public AnimalsDao mAnimalsDao() {
        return animalsDao;
    }

    /** Looks up the fortunes. */
    public static class AnimalsDao {
        private final List<Animal> rows = new ArrayList<>();

        /** The fortunes of a kind (1) for an animal, in the order today, week, month, year. */
        public List<Animal> getData(int type, String name) {
            List<Animal> found = new ArrayList<>();
            for (Animal animal : rows) {
                if (animal.getType() == type && animal.getName().equals(name)) {
                    found.add(animal);
                }
            }
            return found;
        }
    }
}
