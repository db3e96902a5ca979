/*
 * Groups Accumulo key/value entries by row, one DocumentIndex per row, in a TreeMap so rows
 * iterate in sorted order; add finds or creates the row's index, and the two range getters merge
 * each index's column-qualifier ranges across all rows.
 */
package com.lanvelin.accumulo.ext.model;

import java.util.HashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Map;
import java.util.Set;
import java.util.TreeMap;

import org.apache.accumulo.core.data.Key;
import org.apache.accumulo.core.data.Range;
import org.apache.accumulo.core.data.Value;
import org.apache.hadoop.io.Text;

public class DocumentIndexResultSet {

    public Map<Text, DocumentIndex> rowDocuments;

    public DocumentIndexResultSet(){
        setRowDocuments(new TreeMap<Text, DocumentIndex>());
    }

    public Boolean add(Key key, Value value){
        DocumentIndex di = getByRow(key.getRow());

        if(di == null){
            di = new DocumentIndex();
        }

        Boolean newDoc = di.add(key, value);
        // Stored only after di.add, so a new index is keyed by the row key it reports once it
        // holds an entry; an existing index is simply put back.
        getRowDocuments().put(di.getRowKey(), di);
        return newDoc;
    }

    private DocumentIndex getByRow(Text row) {
        return getRowDocuments().get(row);
    }

    public DocumentIndex get(String row){
        return getByRow(new Text(row));
    }

    /**
     * Keeps row order and any duplicate ranges.
     */
    public List<Range> getColQualifiers(){
        List<Range> colQualifiers = new LinkedList<Range>();
        for(Text row: getRowDocuments().keySet()){
            colQualifiers.addAll(getRowDocuments().get(row).getColQualifiersAsRangeList());
        }

        return colQualifiers;
    }

    /**
     * A HashSet drops ranges repeated across rows and gives no order.
     */
    public Set<Range> getColQualifiers(String camelField) {
        Set<Range> colQualifiers = new HashSet<Range>();
        for(Text row: getRowDocuments().keySet()){
            colQualifiers.addAll(getRowDocuments().get(row).getColQualifiersAsRangeList(camelField));
        }

        return colQualifiers;
    }

    public Map<Text, DocumentIndex> getRowDocuments() {
		return rowDocuments;
	}

	public void setRowDocuments(Map<Text, DocumentIndex> rowDocuments) {
		this.rowDocuments = rowDocuments;
	}
}
