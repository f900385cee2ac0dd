/*
 * Loads the region tree from the area.json asset once and caches its top-level entries in a static
 * list. get parses every JSON object into a DivisionModel, collects the level-1 entries as roots
 * and indexes all entries by id. A second pass then links each entry that has a nonzero parent id
 * into its parent's children. Later calls return the cached list without reading the asset again.
 */
package com.fenvolix.common.widget.pick;

import android.content.Context;
import android.content.res.AssetManager;
import android.util.SparseArray;

import java.io.IOException;
import java.io.InputStream;
import java.util.ArrayList;
import java.util.List;

import org.json.JSONArray;
import org.json.JSONException;
import org.json.JSONObject;

public class Divisions {
    private static List<DivisionModel> divisions;

    private static DivisionModel parse(JSONObject jsonObject) {
        DivisionModel division = new DivisionModel();
        try {
            division.id = jsonObject.getInt("id");
            division.name = jsonObject.getString("name");
            division.lvl = jsonObject.getInt("lvl");
            division.parentId = jsonObject.getInt("parent");
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return division;
    }

    public static List<DivisionModel> get(Context context) {
        // Any call after the first returns the list built by that first call.
        if (divisions != null) return divisions;
        divisions = new ArrayList<>(4000);

        SparseArray<DivisionModel> divisionsMap = new SparseArray<>(4000);
        try {
            JSONArray root = new JSONArray(readJson(context));
            for (int i = 0; i < root.length(); i++) {
                JSONObject jsonObject = root.getJSONObject(i);
                DivisionModel division = parse(jsonObject);
                // Only level-1 entries become roots; deeper entries are reachable only through
                // children.
                if (division.lvl == 1)
                    divisions.add(division);
                divisionsMap.put(division.id, division);
            }

            // Linking runs only after every entry is indexed, so a child may come before its
            // parent in the array.
            for (int i = 0; i < divisionsMap.size(); i++) {
                DivisionModel divisionModel = divisionsMap.valueAt(i);
                // A parentId of 0 marks an entry with no parent; parse also leaves it at 0 when
                // the "parent" key is missing.
                if (divisionModel.parentId != 0) {
                    divisionModel.parent = divisionsMap.get(divisionModel.parentId);
                    if (divisionModel.parent.children == null)
                        divisionModel.parent.children = new ArrayList<>(40);
                    divisionModel.parent.children.add(divisionModel);
                }
            }
        } catch (JSONException e) {
            e.printStackTrace();
        }
        return divisions;
    }

    private static String readJson(Context context) {
        try {
            AssetManager am = context.getAssets();
            InputStream is = am.open("area.json");
            // The whole asset is read into one buffer sized by available(), then decoded with the
            // platform default charset.
            int size = is.available();
            byte[] buffer = new byte[size];
            int length = is.read(buffer);
            is.close();
            return new String(buffer, 0, length);
        } catch (IOException e) {
            e.printStackTrace();
        }
        // Returning "[]" on an IO failure makes get build an empty tree instead of failing.
        return "[]";
    }
}
