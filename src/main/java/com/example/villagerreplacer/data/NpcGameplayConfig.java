/*
 * Reads gameplay settings once from config/villager_replacer.json with Gson and caches the result;
 * an unreadable file yields defaults.
 */
package com.example.villagerreplacer.data;

import com.google.gson.Gson;

import java.io.FileReader;
import java.io.IOException;
import java.util.List;
import java.util.Map;

public final class NpcGameplayConfig {
    private static NpcGameplayConfig instance;
    public boolean allowNpcGriefing;
    /**
     * Gson builds the object through the no-argument constructor, so keys absent from the file
     * keep this default.
     */
    public Map<String, List<String>> raceForms = Map.of("alien", List.of("awakened"));

    public static NpcGameplayConfig get() {
        if (instance == null) {
            try (FileReader reader = new FileReader("config/villager_replacer.json")) {
                instance = new Gson().fromJson(reader, NpcGameplayConfig.class);
            } catch (IOException e) {
                instance = new NpcGameplayConfig();
            }
        }
        return instance;
    }
}
