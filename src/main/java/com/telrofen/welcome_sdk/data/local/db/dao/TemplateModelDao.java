/*
 * Declares template storage: bulk delete and insert as RxJava Completables, plus synchronous
 * single and full reads.
 */
package com.telrofen.welcome_sdk.data.local.db.dao;

import com.telrofen.welcome_sdk.data.TemplateModel;

import io.reactivex.Completable;

import java.util.List;

public interface TemplateModelDao {
    Completable deleteAll();

    TemplateModel getTemplate();

    List<TemplateModel> getAll();

    Completable insert(TemplateModel template);
}
