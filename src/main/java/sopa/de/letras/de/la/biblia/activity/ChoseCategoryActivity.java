/*
 * Category picker: on every resume it derives the current level's word count and timer from the
 * stored level and the parsed Config.xml entries, then reloads the categories from the database
 * and binds them to the list. Tapping a row starts StartGame with that row's category id passed as
 * a string under "IdCategory".
 */
package sopa.de.letras.de.la.biblia.activity;

import android.os.Bundle;
import android.view.View;
import android.widget.AdapterView;
import android.widget.ListView;

import java.util.ArrayList;

import sopa.de.letras.de.la.biblia.BaseActivity;
import sopa.de.letras.de.la.biblia.R;
import sopa.de.letras.de.la.biblia.adapter.ChoseCategoryAdapter;
import sopa.de.letras.de.la.biblia.database.DatabaseUtility;
import sopa.de.letras.de.la.biblia.info.GlobalValue;
import sopa.de.letras.de.la.biblia.object.CategoryInfo;
import sopa.de.letras.de.la.biblia.utiliti.FSSharedPreferences;
import sopa.de.letras.de.la.biblia.utiliti.SmartLog;

public class ChoseCategoryActivity extends BaseActivity {

    private ArrayList<CategoryInfo> listChoseCategory;
    private ListView                lsvChoseCategory;
    private ChoseCategoryAdapter    choseCategoryAdapter;

    private FSSharedPreferences sharedPreferences;

    @Override
    public void onCreate(Bundle savedInstanceState) {
        super.onCreate(savedInstanceState);
        sharedPreferences = new FSSharedPreferences(self);
        setContentView(R.layout.page_chose_category);
        initUI();

    }

    @Override
    protected void onResume() {
        super.onResume();
        checkLevel();
        initData();
    }

    private void initUI() {
        listChoseCategory = new ArrayList<CategoryInfo>();
        lsvChoseCategory = (ListView) findViewById(R.id.lsvCategory);
    }

    /**
     * Level 0 means none is stored yet: it becomes 1 and entry 0 is used. Otherwise entry level -
     * 1 is used and number_level is level + 1, e.g. level 3 reads entry 2 and sets number_level to
     * 4. GlobalValue.listXml must hold at least that many entries, and their word number and timer
     * must parse as integers.
     */
    private void checkLevel() {
        if (sharedPreferences.getLevel() == 0) {
            sharedPreferences.setLevel(1);
            GlobalValue.number_level = 2;
            GlobalValue.number_word = Integer.valueOf(GlobalValue.listXml.get(0).getWordNumber());
            GlobalValue.timer = Integer.valueOf(GlobalValue.listXml.get(0).getTimer());
        } else {
            int levelIndex = sharedPreferences.getLevel() - 1;
            sharedPreferences.setLevel(sharedPreferences.getLevel());
            GlobalValue.number_level = sharedPreferences.getLevel() + 1;
            GlobalValue.number_word = Integer.valueOf(GlobalValue.listXml.get(levelIndex).getWordNumber());
            SmartLog.log(TAG, "word=" + GlobalValue.number_word);
            GlobalValue.timer = Integer.valueOf(GlobalValue.listXml.get(levelIndex).getTimer());
        }
    }

    private void initData() {
        // Runs on every resume, so the list, adapter and click listener are rebuilt each time; the
        // listener reads the field at click time, so positions match the list the adapter shows.
        listChoseCategory = DatabaseUtility.getAllCategoryInfo(self);
        choseCategoryAdapter = new ChoseCategoryAdapter(self, listChoseCategory);
        lsvChoseCategory.setAdapter(choseCategoryAdapter);

        lsvChoseCategory.setOnItemClickListener(new AdapterView.OnItemClickListener() {

            @Override
            public void onItemClick(AdapterView<?> parent, View view, int position, long id) {
                Bundle bundle = new Bundle();
                bundle.putString("IdCategory", String.valueOf(listChoseCategory.get(position).getIdCategory()));
                gotoActivity(self, StartGame.class, bundle);
            }
        });
    }
}
