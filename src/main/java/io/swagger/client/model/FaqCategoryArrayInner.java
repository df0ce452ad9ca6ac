/*
 * Groups questions and answers under a category name; getFaq hands out the stored list itself, not
 * a copy.
 */
package io.swagger.client.model;

import java.util.List;

/**
 * A category of questions and answers.
 */
public class FaqCategoryArrayInner {
    private String category;
    private List<FaqArrayInner> faq;

    public String getCategory() {
        return category;
    }

    public List<FaqArrayInner> getFaq() {
        return faq;
    }
}
