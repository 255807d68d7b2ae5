/*
 * Shows the user's favorite tools in a three-column grid and lets them remove one. Favorites are
 * stored as "section:id" strings in the "favorites" set of the "prefs" SharedPreferences.
 * loadFavorites resolves each string to a ToolStructure through FavoriteToolsManager, fills data,
 * shows or hides the empty panel and sends the count to MainActivity's badge. onViewCreated must
 * set up the preferences, the manager and the views before loadFavorites can run. Removal goes
 * from the adapter listener to a confirmation dialog and then to removeFavorite, which writes a
 * new set and updates the list and the badge.
 */
package com.obvarel.thetoolsapp.Fragments

import android.content.Context
import android.content.SharedPreferences
import android.os.Bundle
import android.util.Log
import android.view.LayoutInflater
import android.view.View
import android.view.ViewGroup
import android.widget.LinearLayout
import androidx.appcompat.app.AlertDialog
import androidx.fragment.app.Fragment
import androidx.recyclerview.widget.GridLayoutManager
import androidx.recyclerview.widget.RecyclerView
import com.obvarel.thetoolsapp.Adapters.FavoritesAdapter
import com.obvarel.thetoolsapp.Componnents.ToolStructure
import com.obvarel.thetoolsapp.MainActivity
import com.obvarel.thetoolsapp.R
import com.obvarel.thetoolsapp.Utils.FavoriteToolsManager

class FavoritesFragment : Fragment() {
    private lateinit var sharedPreferences: SharedPreferences
    private lateinit var adapter: FavoritesAdapter
    /**
     * The adapter holds this same list instance, so the code changes it in place and then calls
     * notifyDataSetChanged.
     */
    private val data = ArrayList<ToolStructure>()
    private lateinit var emptyPanel: LinearLayout
    private lateinit var favToolsManager: FavoriteToolsManager

    // Helper to find the actual tool data from any section
    private fun getTool(sectionId: Int, toolId: Int): ToolStructure? {
        return favToolsManager.getTool(sectionId,toolId)
    }

    override fun onCreateView(
        inflater: LayoutInflater, container: ViewGroup?,
        savedInstanceState: Bundle?
    ): View? {
        return inflater.inflate(R.layout.fragment_favorites, container, false)
    }

    override fun onResume() {
        super.onResume()
        // Reloads favorites each time the fragment returns to the foreground, so changes made on
        // other screens show up. On first display both onViewCreated and onResume load, and
        // clearing data first prevents duplicate rows.
        loadFavorites()
    }

    override fun onViewCreated(view: View, savedInstanceState: Bundle?) {
        super.onViewCreated(view, savedInstanceState)

        sharedPreferences = requireActivity().getSharedPreferences("prefs", Context.MODE_PRIVATE)

        // Initialize Helpers
        favToolsManager = FavoriteToolsManager(requireContext())

        initViews(view)
        loadFavorites()
    }

    private fun initViews(view: View) {
        emptyPanel = view.findViewById(R.id.no_favorites_panel)
        val recyclerView = view.findViewById<RecyclerView>(R.id.favorite_tools)

        recyclerView.layoutManager = GridLayoutManager(requireContext(), 3)
        adapter = FavoritesAdapter(requireContext(), data)
        recyclerView.adapter = adapter

        adapter.setListener(object : FavoritesAdapter.FavoListListener {
            override fun onFavoriteRemove(tool: ToolStructure, position: Int) {
                showRemoveDialog(tool, position)
            }
        })
    }

    private fun loadFavorites() {
        data.clear()
        // Returns null when the favorites set has never been stored; isNullOrEmpty below treats
        // null and an empty set the same.
        val favorites = sharedPreferences.getStringSet("favorites", null)

        if (favorites.isNullOrEmpty()) {
            (requireActivity() as? MainActivity)?.updateFavoritesBadge(0)
            emptyPanel.visibility = View.VISIBLE
        } else {
            emptyPanel.visibility = View.GONE
            // Each key is "section:id". For example, "10:3" resolves to tool 3 of section 10.
            favorites.forEach { key ->
                val parts = key.split(":")
                val sectionId = parts[0].toInt()
                val toolId = parts[1].toInt()
                val tool = getTool(sectionId,toolId)
                // A key that resolves to no tool is logged and skipped. The badge below still
                // counts every stored key, because it uses favorites.size.
                tool?.let {
                    data.add(it)
                    Log.d("FAV_DEBUG", "Added tool: ${it.title} from section: $sectionId")
                }?: Log.e("FAV_DEBUG", "Failed to find tool for $key")
            }
            Log.d("FAV_DEBUG", "Total items in data list: ${data.size}")

            (requireActivity() as? MainActivity)?.updateFavoritesBadge(favorites.size)
        }
        adapter.notifyDataSetChanged()
    }

    private fun removeFavorite(tool: ToolStructure, position: Int) {
        val favorites = sharedPreferences.getStringSet("favorites", null)

        favorites?.let { set ->
            val favKey = "${tool.section}:${tool.id}"
            // Copies into a new set because the set returned by getStringSet must not be changed
            // in place. LinkedHashSet keeps the copied order.
            val newSet = LinkedHashSet<String>()
            set.forEach { newSet.add(it) }
            // The key is built in the same "section:id" form that loadFavorites splits.
            newSet.remove(favKey)

            sharedPreferences.edit().putStringSet("favorites", newSet).apply()

            // Update MainActivity badge
            (requireActivity() as? MainActivity)?.updateFavoritesBadge(newSet.size)

            // Update RecyclerView
            data.remove(tool)
            adapter.notifyDataSetChanged()

            // This only shows the panel. Hiding it again is left to loadFavorites.
            if (data.isEmpty()) {
                emptyPanel.visibility = View.VISIBLE
            }
        }
    }

    private fun showRemoveDialog(tool: ToolStructure, position: Int) {
        // "Yes" removes the favorite. "Cancel", back or a tap outside only closes the dialog.
        val dialog = AlertDialog.Builder(requireContext())
            .setTitle(resources.getString(R.string.remove_dialog_title))
            .setMessage(resources.getString(R.string.remove_dialog_description))
            .setNegativeButton("Yes") { _, _ ->
                removeFavorite(tool, position)
            }
            .setCancelable(true)
            .setNeutralButton("Cancel", null)
            .create()
        dialog.show()
    }
}
