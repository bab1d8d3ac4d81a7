/*
 * Combat roles, stored by name, so renaming one breaks saved values.
 */
package com.example.villagerreplacer.data;

public enum VillagerCombatType {
    CIVILIAN, FIGHTER, THUG
}
