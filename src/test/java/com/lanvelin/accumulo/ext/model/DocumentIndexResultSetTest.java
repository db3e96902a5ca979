/*
 * Checks that DocumentIndexResultSet groups entries by row and that its two qualifier-range
 * queries follow different ordering and duplicate rules.
 */
package com.lanvelin.accumulo.ext.model;

import static org.junit.Assert.*;

import java.util.Arrays;
import java.util.HashSet;

import org.apache.accumulo.core.data.Key;
import org.apache.accumulo.core.data.Range;
import org.apache.accumulo.core.data.Value;
import org.apache.hadoop.io.Text;
import org.junit.Test;

public class DocumentIndexResultSetTest {

    /**
     * Row b is added before row a, and doc2 is in both rows, so the results show both ordering and
     * duplicates.
     */
    private DocumentIndexResultSet twoRows() {
        DocumentIndexResultSet results = new DocumentIndexResultSet();
        results.add(new Key("b", "i", "doc1"), new Value());
        results.add(new Key("a", "i", "doc2"), new Value());
        results.add(new Key("b", "i", "doc2"), new Value());
        return results;
    }

    @Test
    public void addTellsNewDocumentsPerRow() {
        DocumentIndexResultSet results = new DocumentIndexResultSet();
        assertTrue(results.add(new Key("a", "i", "doc1"), new Value()));
        // Only a repeat of the same row and qualifier is rejected.
        assertFalse(results.add(new Key("a", "i", "doc1"), new Value()));
        assertTrue(results.add(new Key("b", "i", "doc1"), new Value()));
        assertEquals(new Text("a"), results.get("a").getRowKey());
        assertNull(results.get("c"));
    }

    @Test
    public void colQualifiersOfAllRowsInRowOrder() {
        // Row a comes before row b, and doc2 is kept once per row.
        assertEquals(Arrays.asList(new Range("doc2"), new Range("doc1"), new Range("doc2")), twoRows().getColQualifiers());
    }

    @Test
    public void colQualifiersOfFieldCountEachDocumentOnce() {
        // Equality with a HashSet requires a Set result, so doc2 counts once.
        assertEquals(new HashSet<Range>(Arrays.asList(Range.exact("doc1", "f"), Range.exact("doc2", "f"))), twoRows().getColQualifiers("f"));
    }
}
