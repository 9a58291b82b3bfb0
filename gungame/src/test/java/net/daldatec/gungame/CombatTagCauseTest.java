/*
 * Checks CombatTagCause.toDamageCause both ways: PLAYER_ATTACK_PASSIVE maps to Bukkit's
 * ENTITY_ATTACK, while HOT_FLOOR yields null.
 */
package net.daldatec.gungame;

import static org.junit.jupiter.api.Assertions.*;

import net.brisazo.enums.CombatTagCause;

import org.bukkit.event.entity.EntityDamageEvent.DamageCause;
import org.junit.jupiter.api.Test;

class CombatTagCauseTest {

    @Test
    void mapsToBukkitsCauseOrNull() {
        assertEquals(DamageCause.ENTITY_ATTACK, CombatTagCause.toDamageCause(CombatTagCause.PLAYER_ATTACK_PASSIVE));
        assertNull(CombatTagCause.toDamageCause(CombatTagCause.HOT_FLOOR));
    }
}
