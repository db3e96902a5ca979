/*
 * Collects the column qualifiers of index entries into an insertion-ordered set. Each qualifier
 * then becomes a Range whose row is that qualifier, covering either the whole row or only one
 * column family.
 */
package com.lanvelin.accumulo.ext.model;

import java.util.LinkedHashSet;
import java.util.LinkedList;
import java.util.List;
import java.util.Set;

import org.apache.accumulo.core.data.Key;
import org.apache.accumulo.core.data.Range;
import org.apache.accumulo.core.data.Value;
import org.apache.hadoop.io.Text;

public class DocumentIndex {

    private Text rowKey;
    private Set<Text> colQualifiers = new LinkedHashSet<Text>();

    /**
     * Each call overwrites the row key with this key's row. Returns false when the qualifier is
     * already held.
     */
    public Boolean add(Key key, Value value){
        rowKey = key.getRow();
        return colQualifiers.add(key.getColumnQualifier());
    }

    /**
     * Null until the first add.
     */
    public Text getRowKey() {
        return rowKey;
    }

    public List<Range> getColQualifiersAsRangeList(){
        List<Range> ranges = new LinkedList<Range>();
        for(Text colQualifier: colQualifiers){
            ranges.add(new Range(colQualifier));
        }

        return ranges;
    }

    public List<Range> getColQualifiersAsRangeList(String camelField){
        List<Range> ranges = new LinkedList<Range>();
        for(Text colQualifier: colQualifiers){
            // For example, qualifier "doc1" with field "f" gives a range over row doc1, family f
            // only.
            ranges.add(Range.exact(colQualifier, new Text(camelField)));
        }

        return ranges;
    }
}
