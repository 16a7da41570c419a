/*
 * Wraps a document type declaration string as a DTD event, setting its event type in the
 * constructor before storing the text. No processed form is built, and the notation and entity
 * lists stay null unless a caller assigns the public fields.
 */
package unnamed;

import java.util.List;

import javax.xml.stream.events.DTD;

public class DtdEvent
    extends BaseXmlEvent
    implements DTD
{
    public List notations;
    public List entities;
    public String documentTypeDeclaration;

    public DtdEvent(String text)
    {
        initDtdEvent();
        documentTypeDeclaration = text;
    }

    public void initDtdEvent()
    {
        setEventType(DTD);
    }

    @Override
    public String getDocumentTypeDeclaration()
    {
        return documentTypeDeclaration;
    }

    @Override
    public Object getProcessedDTD()
    {
        return null;
    }

    @Override
    public List getNotations()
    {
        return notations;
    }

    @Override
    public List getEntities()
    {
        return entities;
    }

    @Override
    public String toString()
    {
        return documentTypeDeclaration;
    }
}
