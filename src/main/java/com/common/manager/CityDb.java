/*
 * In-memory region table loaded once from the asset town_data.json, answering province, city and
 * town lookups by name and by prefix search. loadTownData parses on a new thread, builds id-keyed
 * maps of city and province rows, then publishes the parsed data; until then the public queries
 * return empty lists. Rows are string lists linked by ids: a province row holds its id at 0 and
 * name at 1, a city row its id, name and province id at 0 to 2, and a town row its name and city
 * id at 0 and 1. search climbs from town to city to province through the two maps.
 */
package com.common.manager;

import utils.StringUtils;

import com.common.util.FileUtils;
import com.common.util.MyGson;
import com.common.util.UiUtils;

import java.util.ArrayList;
import java.util.HashMap;
import java.util.List;

public class CityDb {
    /**
     * Maps a city row's id (column 0) to the whole row; used to go from a town to its city.
     */
    public static HashMap<String, List<String>> cityMap;//key是cityid
    /**
     * Maps a province row's id (column 0) to the whole row; used to go from a city to its
     * province.
     */
    public static HashMap<String, List<String>> provMap;//key provid

    public static TownData getTownData() {
        return townData;
    }

    public static void setTownData(TownData townData) {
        CityDb.townData = townData;
    }

    /**
     * Only townData is cleared; cityMap and provMap keep their rows.
     */
    public static void destoryTownData(){
        CityDb.townData=null;
    }

    /**
     * volatile and written after cityMap and provMap, so a thread that reads it as non-null also
     * sees both maps.
     */
    private static volatile TownData townData;//保存读取的数据

    public static class TownData {
        public List<List<String>> prov;//省份
        public List<List<String>> city;//城市
        public List<List<String>> town;//乡镇

    }

    /**
     * If any step throws, nothing is published and the callback is not posted; the callback goes
     * through UiUtils.post rather than running on the loader thread.
     */
    public static void loadTownData(Runnable callback) {//独立线程读取
        new Thread() {
            @Override
            public void run() {
                String data = FileUtils.getFromAssets("town_data.json");
                TownData parsed = MyGson.fromJson(data, TownData.class);
                HashMap<String, List<String>> cities = new HashMap<>();
                for (List<String> city : parsed.city) {
                    // put overwrites, so for a repeated id the later row wins.
                    cities.put(city.get(0), city);
                }
                HashMap<String, List<String>> provs = new HashMap<>();
                for (List<String> prov : parsed.prov) {
                    provs.put(prov.get(0), prov);
                }
                cityMap = cities;
                provMap = provs;
                setTownData(parsed);

                if (getTownData() != null && callback != null) {
                    UiUtils.post(callback);
                }
            }
        }.start();

    }

    private static List<String> getCityInfo(String cityId) {
        if (cityMap != null) {
            return cityMap.get(cityId);
        }
        return null;
    }

    /**
     * Finds the first province row whose name equals name_prov, then collects the names of city
     * rows whose column 2 holds that row's id (the local cityId holds a province id); an unknown
     * name gives an empty list.
     */
    public static List<String> getCityList(String name_prov) {
        List<String> list = new ArrayList<>();
        if (townData == null) {
            return list;
        }
        String cityId = null;
        boolean eq = false;
        for (int i = 0; i < townData.prov.size(); i++) {
            if (townData.prov.get(i).get(1).equals(name_prov)) {
                cityId = townData.prov.get(i).get(0);
                eq = true;
                break;
            }
        }
        if (eq) {
            for (int i = 0; i < townData.city.size(); i++) {
                if (townData.city.get(i).get(2).equals(cityId)) {
                    list.add(townData.city.get(i).get(1));
                }
            }
        }
        return list;
    }

    /**
     * Reads townData without a null check; its only caller, getTownListByProvId, is reached only
     * from search, which checks first.
     */
    private static List<List<String>> getCityListByProvId(String provid) {
        List<List<String>> list = new ArrayList<>();
        for (int i = 0; i < townData.city.size(); i++) {
            if (townData.city.get(i).get(2).equals(provid)) {
                list.add(townData.city.get(i));
            }
        }
        return list;
    }

    private static List<String> getProvInfo(String provId) {
        if (provMap != null) {
            return provMap.get(provId);
        }
        return null;
    }

    public static List<String> getProvList() {
        List<String> list = new ArrayList<>();
        if (townData == null) {
            return list;
        }
        for (List<String> prov : townData.prov) {
            list.add(prov.get(1));
        }
        return list;
    }

    /**
     * Same two-step scan one level down: the matching city's id is compared with town column 1,
     * and town names (column 0) are returned.
     */
    public static List<String> getTownList(String name_city) {
        List<String> list = new ArrayList<>();
        if (townData == null) {
            return list;
        }
        String cityid = null;
        boolean eq = false;
        for (int i = 0; i < townData.city.size(); i++) {
            if (townData.city.get(i).get(1).equals(name_city)) {
                cityid = townData.city.get(i).get(0);
                eq = true;
                break;
            }
        }
        if (eq) {
            for (int i = 0; i < townData.town.size(); i++) {
                if (townData.town.get(i).get(1).equals(cityid)) {
                    list.add(townData.town.get(i).get(0));
                }
            }
        }
        return list;
    }

    private static List<List<String>> getTownListByCityId(String cityid) {
        List<List<String>> list = new ArrayList<>();
        for (int i = 0; i < townData.town.size(); i++) {
            if (townData.town.get(i).get(1).equals(cityid)) {
                list.add(townData.town.get(i));
            }
        }
        return list;
    }

    private static List<List<String>> getTownListByProvId(String provid) {
        List<List<String>> list = new ArrayList<>();
        List<List<String>> tmp = getCityListByProvId(provid);
        for (List<String> cityInfo : tmp) {
            list.addAll(getTownListByCityId(cityInfo.get(0)));
        }
        return list;
    }

    /**
     * A char never exceeds 65535, so only the lower bound 0x4E00 (19968) decides the result; for
     * example, 'A' (65) is false, which sends search to the extra columns.
     */
    public static boolean isChinese(char c) {
        return c >= 0x4E00 && c <= 171941;// 根据字节码判断
    }

    public static class CityTown {
        public String prov;
        public String city;
        public String town;

        public CityTown(String prov, String city, String town) {
            this.prov = prov;
            this.city = city;
            this.town = town;
        }
    }

    /**
     * Expects the town's city id in cityMap and that city's province id in provMap; a missing
     * entry yields a null row, and the following get throws.
     */
    private static void putTownToResult(List<CityTown> entities, List<String> townInfo) {
        List<String> cityInfo = getCityInfo(townInfo.get(1));
        List<String> provInfo = getProvInfo(cityInfo.get(2));
        entities.add(new CityTown(provInfo.get(1), cityInfo.get(1), townInfo.get(0)));
    }

    private static void putTownsToResult(List<CityTown> entities, List<List<String>> townInfo_es) {
        for (List<String> info : townInfo_es) {
            putTownToResult(entities, info);
        }
    }

    /**
     * Case-sensitive prefix search. A key whose first char passes isChinese is matched against
     * names; any other key is matched against the extra columns (town 2–3, city 3–4, province
     * 2–3). Results come in three passes: matching towns, then every town of a matching city, then
     * every town of a matching province. A town can therefore appear more than once, for example
     * when the key prefixes both its name and its city's name.
     */
    public static List<CityTown> search(String key) {
        ArrayList<CityTown> entities = new ArrayList<>();
        if (StringUtils.isEmpty(key) || townData == null) {
            return entities;
        }
        if (isChinese(key.charAt(0))) {
            for (List<String> town : townData.town) {
                if (town.get(0).startsWith(key)) {
                    putTownToResult(entities, town);
                }
            }

            for (List<String> city : townData.city) {
                if (city.get(1).startsWith(key)) {
                    putTownsToResult(entities, getTownListByCityId(city.get(0)));
                }
            }

            for (List<String> prov : townData.prov) {
                if (prov.get(1).startsWith(key)) {
                    putTownsToResult(entities, getTownListByProvId(prov.get(0)));
                }
            }
        } else {
            for (List<String> town : townData.town) {
                if (town.get(2).startsWith(key) || town.get(3).startsWith(key)) {
                    putTownToResult(entities, town);
                }
            }

            for (List<String> city : townData.city) {
                if (city.get(3).startsWith(key) || city.get(4).startsWith(key)) {
                    putTownsToResult(entities, getTownListByCityId(city.get(0)));
                }
            }

            for (List<String> prov : townData.prov) {
                if (prov.get(2).startsWith(key) || prov.get(3).startsWith(key)) {
                    putTownsToResult(entities, getTownListByProvId(prov.get(0)));
                }
            }
        }
        return entities;
    }
}
