/*
 * Compares each field of the R classes with the id that the runtime resources give for the same
 * type and name. Any resource whose number differs fails with its type and name in the message.
 */
package com.evravik.networksettings

import org.junit.Assert.assertEquals
import org.junit.Assert.assertTrue
import org.junit.Test
import org.junit.runner.RunWith
import org.robolectric.RobolectricTestRunner
import org.robolectric.RuntimeEnvironment

@RunWith(RobolectricTestRunner::class)
class ResourceIdsTest {
    /** The bindings and the code use R.java's numbers, so each resource the app defines must keep its number. */
    @Test
    fun definedResourcesKeepTheirRJavaIds() {
        val resources = RuntimeEnvironment.getApplication().resources
        var defined = 0
        for (type in R::class.java.declaredClasses) {
            for (field in type.declaredFields) {
                // R writes the dots of style names as underscores, so they are turned back into
                // dots before the lookup.
                val name = if (type.simpleName == "style") field.name.replace('_', '.') else field.name
                val id = resources.getIdentifier(name, type.simpleName, "com.evravik.networksettings")
                // getIdentifier returns 0 for names the app does not define, and those fields are
                // skipped.
                if (id != 0) {
                    assertEquals("${type.simpleName}/$name", field.getInt(null), id)
                    defined++
                }
            }
        }
        // Requiring more than 100 matches keeps a lookup that finds nothing from passing by
        // skipping every field.
        assertTrue("only $defined resources found", defined > 100)
    }
}
