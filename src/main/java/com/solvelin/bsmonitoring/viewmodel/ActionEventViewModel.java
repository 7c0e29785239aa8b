/*
 * Reads a JSON asset chosen by a numeric type, parses it with Gson into a list of group entities
 * and turns each group and its children into ItemGroup and ChildItem nodes for a tree list.
 * getJson supplies the raw text to loadActionEvents, which publishes the finished node list
 * through the groups event; nothing is kept between calls.
 */
package com.solvelin.bsmonitoring.viewmodel;

import android.app.Application;
import android.content.Context;
import android.content.res.AssetManager;

import com.google.gson.reflect.TypeToken;
import com.solvelin.base.BaseViewModel;
import com.solvelin.bsmonitoring.entity.JsonTreeChildEntity;
import com.solvelin.bsmonitoring.entity.JsonTreeEntity;

import java.io.BufferedReader;
import java.io.IOException;
import java.io.InputStreamReader;
import java.util.ArrayList;
import java.util.List;

import unnamed.ActionRepository;
import unnamed.ChildItem;
import unnamed.ItemGroup;
import com.google.gson.Gson;
import com.chad.library.adapter.base.entity.node.BaseNode;
import unnamed.LiveEvent;
import androidx.databinding.ObservableField;

public class ActionEventViewModel extends BaseViewModel<ActionRepository> {
    public ObservableField<String> title = new ObservableField<>();
    /**
     * Each load posts a new list; lists from earlier loads are not merged into it.
     */
    public LiveEvent<List<BaseNode>> groups = new LiveEvent<>();

    public ActionEventViewModel(Application application) {
        super(application);
    }

    /**
     * Reads the asset line by line and joins the lines with no separator, so line breaks are
     * dropped, which JSON text tolerates because breaks there only sit between tokens. On an
     * IOException the trace is printed and whatever was read so far is returned, possibly an empty
     * string. The reader is closed in finally whether or not reading failed.
     */
    public final String getJson(Context context, String fileName){
        StringBuilder stringBuilder = new StringBuilder();
        //得到资源中的asset数据流
        AssetManager assetManager = context.getAssets();
        BufferedReader bf = null;
        try {
            bf = new BufferedReader(new InputStreamReader(
                    assetManager.open(fileName)));
            String line;
            while ((line = bf.readLine()) != null) {
                stringBuilder.append(line);
            }
        } catch (IOException e) {
            e.printStackTrace();
        } finally {
            if (bf != null) {
                try {
                    bf.close();
                } catch (IOException e) {
                    e.printStackTrace();
                }
            }
        }
        return stringBuilder.toString();
    }

    public void loadActionEvents(int type){
        String json;
        // Type 0 selects the medicine asset; any other value, including negatives, selects the
        // insulin asset.
        if (type == 0) {
            json = getJson(getTypedApplication(), "medicine");
        } else {
            json = getJson(getTypedApplication(), "Insulin");
        }
        List<JsonTreeEntity> jsonTreeEntityList = (List<JsonTreeEntity>) new Gson().fromJson(json, new TypeToken<List<JsonTreeEntity>>(){}.getType());
        List<BaseNode> groupList = new ArrayList<>();

        JsonTreeChildEntity entity_child;
        List<BaseNode> childItems;

        // Each parsed group becomes one ItemGroup whose children keep the JSON order, e.g. a group
        // with two childs yields an ItemGroup holding two ChildItems built from each child's name
        // and secondary name.
        for (JsonTreeEntity mi : jsonTreeEntityList) {
            childItems = new ArrayList<>();

            for (int i = 0; i < mi.getChilds().size(); i++) {
                entity_child = (JsonTreeChildEntity) mi.getChilds().get(i);
                childItems.add(new ChildItem(entity_child.getChildName(), entity_child.getChildSecondaryName()));
            }

            groupList.add(new ItemGroup(childItems, mi.getGroupName()));
        }

        groups.post(groupList);
    }
}
