/* Stand-in for Airship's channel (see com.urbanairship.UAirship): its tags and tag groups, changed by editors. */
package com.urbanairship.channel

class AirshipChannel {
    val tags: MutableSet<String> = mutableSetOf()
    val tagGroups: MutableMap<String, MutableSet<String>> = mutableMapOf()

    fun editTags() = TagEditor()

    fun editTagGroups() = TagGroupsEditor()

    inner class TagEditor {
        private val added = mutableSetOf<String>()

        fun addTag(tag: String): TagEditor = apply { added.add(tag) }

        fun apply() {
            synchronized(tags) { tags.addAll(added) }
        }
    }

    inner class TagGroupsEditor {
        private val added = mutableListOf<Pair<String, String>>()

        fun addTag(group: String, tag: String): TagGroupsEditor = apply { added.add(group to tag) }

        fun apply() {
            synchronized(tagGroups) { added.forEach { (g, t) -> tagGroups.getOrPut(g) { mutableSetOf() }.add(t) } }
        }
    }
}
