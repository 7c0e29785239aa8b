package unnamed;

import jxl.common.Assert;
import jxl.common.Logger;

import java.util.ArrayList;

/*
 * Collects data blocks into one buffer and parses it into a tree of Escher
 * records. The children are the records of the first spgr container below
 * the top container or, where that container holds further spgr containers,
 * all sp containers found in it recursively.
 */

public class EscherRecordReader implements EscherStream
{
    public static Logger logger = Logger.getLogger(EscherRecordReader.class);

    // number of data blocks added through addData
    public int recordCount = 0;
    public byte[] data = null; // top level data
    public EscherRecord[] children; // records taken from the spgr container
    public boolean parsed = false;

    /**
     * Adds an arbitrary block of data to the Escher stream.
     *
     * @param b Data to add.
     */
    public void addData(byte[] b){
        appendData(b);
        // Counts calls, not bytes; an empty block still adds one.
        recordCount++;
    }

    /**
     * Adds the data to an internal buffer for later processing (the
     * buffer is added to the end of the current buffer)
     * @param moreData more data to add
     */
    public void appendData(byte[] moreData){
        if(data==null){
            // The first block is kept as the caller's own array, not copied.
            data = moreData;
            return;
        }
        // Each later block is copied with the buffer into a new array, and parsed is cleared so
        // the next getChild parses again.
        byte[] tmp = new byte[data.length + moreData.length];
        System.arraycopy(data, 0, tmp, 0, data.length);
        System.arraycopy(moreData, 0, tmp, data.length, moreData.length);
        data = tmp;
        parsed = false;
    }

    /**
     * Return the number of data blocks added
     */
    public final int getRecordCount() {
        return recordCount;
    }

    /**
     * Return the child container at the given index; index 0 is the
     * second child record.
     */
    public EscherContainer getChild(int index){
        // Index 0 maps to children[1]; an index reaching past the end throws
        // DrawingNumberOverflowException, and a child that is not a container fails the cast.
        if(!parsed) parseRecords();
        if (index+1 >= children.length) throw new DrawingNumberOverflowException();
        EscherContainer record = (EscherContainer) children[index + 1];
        Assert.verify(record != null);
        return record;
    }

   /*
    * Recursively iterates through all the child records and collects
    * all Sp records, descending into spgr containers
    */
    public final void collectRecords(EscherContainer container, ArrayList list){
        EscherRecord[] childRecords = container.getChildren();
        // Records other than sp and spgr containers are logged and left out of the list.
        for (int i = 0; i < childRecords.length; i++) {
            if (childRecords[i].getType() == EscherRecordType.SP_CONTAINER){
                list.add(childRecords[i]);
            } else if (childRecords[i].getType() == EscherRecordType.SPGR_CONTAINER){
                collectRecords((EscherContainer) childRecords[i], list);
            } else{
                logger.warn("Spgr Containers contains a record other than Sp/Spgr containers");
            }
        }
    }

    public final void parseRecords(){
        // The buffer must start with a container record at offset 0, or the check fails.
        EscherRecordData r = new EscherRecordData(this, 0);
        Assert.verify(r.isContainer());
        EscherContainer topContainer = new EscherContainer(r);
        topContainer.getChildren();
        EscherRecord[] topChildren = topContainer.getChildren();
        // now find the spgr record:
        EscherContainer spgrContainer = null;
        // Only the first spgr container among the top children is used; later ones are ignored.
        for (int i = 0; (i < topChildren.length) && (spgrContainer == null); i++) {
            if (topChildren[i].getType() == EscherRecordType.SPGR_CONTAINER) {
                spgrContainer = (EscherContainer) topChildren[i];
            }
        }
        Assert.verify(spgrContainer != null);

        EscherRecord[] spgrChildren = spgrContainer.getChildren();
        boolean onlyDg = true;
        for (int i = 0; i < spgrChildren.length; i++) {
            if (spgrChildren[i].getType() == EscherRecordType.SPGR_CONTAINER) {
                onlyDg = false;
                break;
            }
        }

        // Without nested spgr containers, all direct children are kept whatever their type; with
        // one, only sp containers gathered from every depth remain.
        if (onlyDg) {
            // This spgr container has no child spgr container
            children = spgrChildren;
        } else {
            /* However, if the spgr container has at least one (grand-)child spgr container, we recursively search the records and
             * collect all sp containers and these become the children 
             */
            ArrayList records = new ArrayList();
            collectRecords(spgrContainer, records);
            children = new EscherRecord[records.size()];
            children = (EscherRecord[]) records.toArray(children);
        }

        parsed = true;
    }
    /**
     * Return all of the data for the Escher stream
     *
     * @return the byte data for the Escher stream.
     */
    @Override
    public byte[] getData(){
        return data;
    }
}
